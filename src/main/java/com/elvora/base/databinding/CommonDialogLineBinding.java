/*
 * Turns the common_dialog_line layout into a holder for three FakeTextView children: cancel,
 * content and sure. inflate inflates that layout, adds it to a parent only when asked, and passes
 * it to bind. bind looks up cancel, then content, then sure under the root. It returns a holder
 * only when all three exist, and otherwise throws NullPointerException naming the first missing
 * one.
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

public final class CommonDialogLineBinding implements ViewBinding {
  /**
   * Set only through bind, where the root view is cast to RelativeLayout; getRoot returns this
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final FakeTextView content;

  @NonNull
  public final FakeTextView sure;

  private CommonDialogLineBinding(@NonNull RelativeLayout rootView, @NonNull FakeTextView cancel,
      @NonNull FakeTextView content, @NonNull FakeTextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated LayoutParams, so its layout_ attributes from
    // the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so adding to the parent happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      FakeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      // content is cast to FakeTextView at this assignment, so another view type under this id
      // throws ClassCastException.
      FakeTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sure;
      FakeTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      return new CommonDialogLineBinding((RelativeLayout) rootView, cancel, content, sure);
    }
    // For example, with cancel present but content and sure missing, id holds R.id.content and the
    // message ends in id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
