/*
 * Binds the cancel, etContent, sure and title views of the dialog_send_notice layout and its
 * RelativeLayout root to final fields. inflate inflates the layout and calls bind, and bind
 * returns an object only when all four children are found, throwing otherwise.
 */
package com.galtevia.dadepoint.databinding;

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

import com.galtevia.dadepoint.R;
import com.elvora.widget.FakeTextView;

public final class DialogSendNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  private DialogSendNoticeBinding(@NonNull RelativeLayout rootView, @NonNull FakeTextView cancel,
      @NonNull EditText etContent, @NonNull FakeTextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etContent = etContent;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is neither attached nor given layout parameters by a container.
   */
  @NonNull
  public static DialogSendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root for bind; attaching, if asked for, follows
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With cancel present and both etContent and title absent, the lookup stops at etContent, which
   * is the id reported.
   */
  @NonNull
  public static DialogSendNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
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

      // The root is cast last, so a root of another type throws ClassCastException only when all
      // four children exist.
      return new DialogSendNoticeBinding((RelativeLayout) rootView, cancel, etContent, sure, title);
    }
    // getResourceName returns the package-qualified name, e.g. com.galtevia.dadepoint:id/sure when
    // sure is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
