/*
 * Turns the common_dialog_line_one_button layout into a holder for two FakeTextView children,
 * content and sure. Both inflate overloads inflate the layout and call bind. bind requires the
 * content id first and then the sure id under the root. A missing id throws NullPointerException
 * naming it, and the layout must hold exactly the types the fields expect.
 */
package com.elvora.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.base.R;
import com.elvora.widget.FakeTextView;

public final class CommonDialogLineOneButtonBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView content;

  @NonNull
  public final FakeTextView sure;

  private CommonDialogLineOneButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull FakeTextView content, @NonNull FakeTextView sure) {
    this.rootView = rootView;
    this.content = content;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLineOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no LayoutParams are made for the root, so its layout_
    // attributes do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLineOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does it below, and it throws
    // NullPointerException if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.common_dialog_line_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLineOneButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content;
      FakeTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sure;
      FakeTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      return new CommonDialogLineOneButtonBinding((RelativeLayout) rootView, content, sure);
    }
    // If both children are missing, only content is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
