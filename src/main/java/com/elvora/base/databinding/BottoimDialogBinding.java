/*
 * Turns the bottoim_dialog layout into one holder with five typed FakeTextView children: all,
 * cancel, one, three and two. inflate inflates the layout and, if asked, adds it to a parent
 * itself; it then calls bind. bind finds each child under the given root, in the order all,
 * cancel, one, three, two, and builds the holder only if all five exist. Otherwise it throws
 * NullPointerException naming the first missing id. The fields are final, so a holder always
 * points at the views found during its one bind call.
 */
package com.elvora.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.base.R;
import com.elvora.widget.FakeTextView;

public final class BottoimDialogBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FakeTextView all;

  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final FakeTextView one;

  @NonNull
  public final FakeTextView three;

  @NonNull
  public final FakeTextView two;

  private BottoimDialogBinding(@NonNull LinearLayout rootView, @NonNull FakeTextView all,
      @NonNull FakeTextView cancel, @NonNull FakeTextView one, @NonNull FakeTextView three,
      @NonNull FakeTextView two) {
    this.rootView = rootView;
    this.all = all;
    this.cancel = cancel;
    this.one = one;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottoimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no LayoutParams from a parent, so its layout_ attributes
    // in the XML have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottoimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; addView below attaches it. The parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottoim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottoimDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.all;
      // The generic result is cast to FakeTextView at this assignment, so a view with this id of
      // another type throws ClassCastException, not the NullPointerException below.
      FakeTextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.cancel;
      FakeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.one;
      FakeTextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.three;
      FakeTextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      FakeTextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      return new BottoimDialogBinding((LinearLayout) rootView, all, cancel, one, three, two);
    }
    // For example, if one and two are both missing, the check stops at one, because it is looked
    // up before three and two; the message then ends in id/one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
