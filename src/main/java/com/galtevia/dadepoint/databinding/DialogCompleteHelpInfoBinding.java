/*
 * Binds the dialog_complete_help_info layout: a RelativeLayout root with ten named children, five
 * of them EditText fields. Both inflate overloads inflate the layout and then use bind. bind can
 * also be applied to a view inflated elsewhere. bind looks up the ten ids in declaration order,
 * and a single shared id variable records which lookup was in progress. A complete set goes to the
 * private constructor. The first gap produces a NullPointerException naming that id. A successful
 * binding therefore never holds a null field.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;
import com.elvora.widget.FakeTextView;

public final class DialogCompleteHelpInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and set only by the constructor. The layout's root element must be a
   * RelativeLayout, because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and is assigned exactly once, from the views bind found.
   * Replacing a view in the hierarchy later does not update these references.
   */
  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final EditText etCarBrand;

  @NonNull
  public final EditText etCarColor;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final EditText etContact1;

  @NonNull
  public final EditText etContact2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPhone;

  private DialogCompleteHelpInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FakeTextView cancel, @NonNull EditText etCarBrand, @NonNull EditText etCarColor,
      @NonNull EditText etCarNo, @NonNull EditText etContact1, @NonNull EditText etContact2,
      @NonNull LinearLayout ll, @NonNull FakeTextView sure, @NonNull TextView title,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etCarBrand = etCarBrand;
    this.etCarColor = etCarColor;
    this.etCarNo = etCarNo;
    this.etContact1 = etContact1;
    this.etContact2 = etContact2;
    this.ll = ll;
    this.sure = sure;
    this.title = title;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteHelpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteHelpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params come from it, while false keeps the root
    // detached until the explicit addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_complete_help_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteHelpInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run cancel, etCarBrand, etCarColor, etCarNo, etContact1, etContact2, ll, sure,
    // title, tvPhone. A view found under the right id but of a different class fails with
    // ClassCastException at its assignment, not through the break.
    missingId: {
      id = R.id.cancel;
      FakeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.etCarBrand;
      EditText etCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (etCarBrand == null) {
        break missingId;
      }

      id = R.id.etCarColor;
      EditText etCarColor = ViewBindings.findChildViewById(rootView, id);
      if (etCarColor == null) {
        break missingId;
      }

      id = R.id.etCarNo;
      EditText etCarNo = ViewBindings.findChildViewById(rootView, id);
      if (etCarNo == null) {
        break missingId;
      }

      id = R.id.etContact1;
      EditText etContact1 = ViewBindings.findChildViewById(rootView, id);
      if (etContact1 == null) {
        break missingId;
      }

      id = R.id.etContact2;
      EditText etContact2 = ViewBindings.findChildViewById(rootView, id);
      if (etContact2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sure;
      FakeTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new DialogCompleteHelpInfoBinding((RelativeLayout) rootView, cancel, etCarBrand,
          etCarColor, etCarNo, etContact1, etContact2, ll, sure, title, tvPhone);
    }
    // Example: with the first five views present and etContact2 absent, id is R.id.etContact2
    // here, so the message names that id. ll through tvPhone were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
