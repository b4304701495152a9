/*
 * Binds the fourteen required child views of the dialog_send_help layout, plus its RelativeLayout
 * root, to final fields. Both inflate methods inflate that layout and hand its root to bind, and
 * bind can also be called on a root inflated elsewhere. The object exists only if every lookup
 * succeeds, so callers can use each field without null checks. Text is neither read nor set here,
 * which leaves etContent and the TextViews to the caller.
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

/**
 * The constructor is private, so bind is the only way an instance is made, and bind passes every
 * argument non-null.
 */
public final class DialogSendHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnChangeAddress;

  @NonNull
  public final TextView btnChangeCarInfo;

  @NonNull
  public final FakeTextView cancel;

  /**
   * Declared as EditText, so the view under etContent must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvContact1;

  @NonNull
  public final TextView tvContact2;

  @NonNull
  public final TextView tvPhone;

  private DialogSendHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnChangeAddress, @NonNull TextView btnChangeCarInfo,
      @NonNull FakeTextView cancel, @NonNull EditText etContent, @NonNull LinearLayout ll,
      @NonNull FakeTextView sure, @NonNull TextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvCarBrand, @NonNull TextView tvCarColor, @NonNull TextView tvCarNo,
      @NonNull TextView tvContact1, @NonNull TextView tvContact2, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnChangeAddress = btnChangeAddress;
    this.btnChangeCarInfo = btnChangeCarInfo;
    this.cancel = cancel;
    this.etContent = etContent;
    this.ll = ll;
    this.sure = sure;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCarBrand = tvCarBrand;
    this.tvCarColor = tvCarColor;
    this.tvCarNo = tvCarNo;
    this.tvContact1 = tvContact1;
    this.tvContact2 = tvContact2;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the same view that bind received, typed as RelativeLayout because bind cast it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters set on the root in the layout are not applied by any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so that inflate returns the layout's root; with true it would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_send_help, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so a missing child still throws after the view has
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run alphabetically by field name, which decides which id is reported: if sure and
   * tvPhone are both absent, the message names sure.
   */
  @NonNull
  public static DialogSendHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out skips the constructor call; id then holds the id of the first view not found,
    // because each id is stored before its lookup.
    missingId: {
      id = R.id.btnChangeAddress;
      TextView btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.btnChangeCarInfo;
      TextView btnChangeCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCarInfo == null) {
        break missingId;
      }

      id = R.id.cancel;
      FakeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tvCarColor;
      TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tvCarNo;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tvContact1;
      TextView tvContact1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContact1 == null) {
        break missingId;
      }

      id = R.id.tvContact2;
      TextView tvContact2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContact2 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found, so a root that is not a
      // RelativeLayout but also lacks a child still reports the missing child.
      return new DialogSendHelpBinding((RelativeLayout) rootView, btnChangeAddress, btnChangeCarInfo,
          cancel, etContent, ll, sure, title, tvAddress, tvCarBrand, tvCarColor, tvCarNo,
          tvContact1, tvContact2, tvPhone);
    }
    // For example, if only tvPhone is absent, the message ends with
    // "com.galtevia.dadepoint:id/tvPhone".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
