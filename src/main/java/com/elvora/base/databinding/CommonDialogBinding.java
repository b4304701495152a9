/*
 * Turns the common_dialog layout into a holder with typed references to five children. These are
 * the cancel and sure FakeTextViews, the content and title TextViews, and the etContent EditText.
 * Both inflate overloads go through the same layout inflation and end in bind. bind checks the ids
 * in the order cancel, content, etContent, sure, title. It builds the holder only when every one
 * exists under the root; otherwise it throws NullPointerException with the first missing id's
 * resource name. The layout must therefore hold both a content TextView and an etContent EditText,
 * even if a caller uses only one of them.
 */
package com.elvora.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.base.R;
import com.elvora.widget.FakeTextView;

public final class CommonDialogBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which must be a RelativeLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final TextView content;

  /**
   * Required like the other children: bind fails if the layout has no etContent id, even when the
   * dialog only shows text.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  private CommonDialogBinding(@NonNull RelativeLayout rootView, @NonNull FakeTextView cancel,
      @NonNull TextView content, @NonNull EditText etContent, @NonNull FakeTextView sure,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.etContent = etContent;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied, because no LayoutParams
    // are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached every time; parent only shapes LayoutParams, and attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      FakeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etContent;
      // The assignment casts to EditText, so a view with id etContent that is not an EditText
      // throws ClassCastException here.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      return new CommonDialogBinding((RelativeLayout) rootView, cancel, content, etContent, sure,
          title);
    }
    // getResourceName gives the full resource name. For example, if title is the only missing
    // child, four lookups succeed and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
