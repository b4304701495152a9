/*
 * Binds the dialog_help_info_input layout: a RelativeLayout root with cancel and sure
 * FakeTextViews, an EditText, a RadioGroup rgType with two RadioButtons, a GridImageView, a title
 * TextView and two plain Views. Both inflate overloads end in bind, which resolves the eleven
 * children in field order and throws a NullPointerException naming the first absent id. Callers
 * reach the widgets through the public final fields. The binding keeps no other state, so it
 * belongs to the one view tree given to bind.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;
import com.elvora.widget.FakeTextView;
import com.elvora.widget.GridImageView;

public final class DialogHelpInfoInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RadioButton rbReal;

  @NonNull
  public final RadioButton rbReport;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final GridImageView selectImageVideo;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogHelpInfoInputBinding(@NonNull RelativeLayout rootView,
      @NonNull FakeTextView cancel, @NonNull EditText etContent, @NonNull LinearLayout llMenu,
      @NonNull RadioButton rbReal, @NonNull RadioButton rbReport, @NonNull RadioGroup rgType,
      @NonNull GridImageView selectImageVideo, @NonNull FakeTextView sure, @NonNull TextView title,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etContent = etContent;
    this.llMenu = llMenu;
    this.rbReal = rbReal;
    this.rbReport = rbReport;
    this.rgType = rgType;
    this.selectImageVideo = selectImageVideo;
    this.sure = sure;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, no layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent only supplies layout params, and attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_help_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpInfoInputBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rbReal;
      RadioButton rbReal = ViewBindings.findChildViewById(rootView, id);
      if (rbReal == null) {
        break missingId;
      }

      id = R.id.rbReport;
      RadioButton rbReport = ViewBindings.findChildViewById(rootView, id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // The resource id keeps its underscore form select_image_video while the field is
      // selectImageVideo, so a search by one spelling will not match the other.
      id = R.id.select_image_video;
      GridImageView selectImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectImageVideo == null) {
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

      // view1 and view2 are typed as plain View, so the lookup accepts a view of any class that
      // carries these ids.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // follows even though every child was found.
      return new DialogHelpInfoInputBinding((RelativeLayout) rootView, cancel, etContent, llMenu,
          rbReal, rbReport, rgType, selectImageVideo, sure, title, view1, view2);
    }
    // Example: if rgType is missing, rbReal and rbReport were already found, and the break leaves
    // id as R.id.rgType. The message therefore names rgType, and later views such as sure are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
