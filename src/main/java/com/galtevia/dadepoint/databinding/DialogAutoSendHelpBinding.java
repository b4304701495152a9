/*
 * Binds the dialog_auto_send_help layout: a RelativeLayout root plus six named children, two of
 * them FakeTextView and one an EditText. The inflate overloads inflate the layout and use bind.
 * bind can also wrap a view inflated elsewhere. bind fetches the six children in declaration
 * order, stops at the first missing id, and throws a NullPointerException carrying that id's
 * resource name. If every lookup succeeds, it returns a binding whose fields are all non-null.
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

public final class DialogAutoSendHelpBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind was given. getRoot returns this same object, so a caller adding
   * it to a window or parent uses the view that the child fields live under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  private DialogAutoSendHelpBinding(@NonNull RelativeLayout rootView, @NonNull FakeTextView cancel,
      @NonNull TextView content, @NonNull EditText etContent, @NonNull LinearLayout llContent,
      @NonNull FakeTextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.etContent = etContent;
    this.llContent = llContent;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoSendHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoSendHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, is used only for layout params at this step. Attaching happens below,
    // and only if attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_auto_send_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoSendHelpBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each local gets its declared type through the generic return of findChildViewById. A view
    // with the right id but a different class, for example a plain TextView under R.id.cancel,
    // fails with ClassCastException at the assignment rather than taking the missing-id path.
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
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      return new DialogAutoSendHelpBinding((RelativeLayout) rootView, cancel, content, etContent,
          llContent, sure, title);
    }
    // Reached only after a break, so id is always one of the six ids above and never an id that
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
