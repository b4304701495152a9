/*
 * Holds typed references to the root LinearLayout of the activity_withdrawal_result layout and to
 * three of its child views. An instance comes from one of two paths: either inflate overload
 * creates the views and then calls bind, or a caller passes an already inflated view straight to
 * bind. bind looks up each child by id and calls the private constructor only when all three are
 * found, so every public field is non-null.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;
import com.elvora.widget.FakeTextView;

public final class ActivityWithdrawalResultBinding implements ViewBinding {
  /**
   * Set once by the constructor and returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails with ClassCastException before this is
   * assigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FakeTextView btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityWithdrawalResultBinding(@NonNull LinearLayout rootView,
      @NonNull FakeTextView btnSave, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching. Attaching happens below, so bind always runs on the inflated root. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdrawal_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalResultBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The ids are checked in the order btnSave, ivBack, tvTitle. If both ivBack and tvTitle are
    // absent, the break happens at ivBack and only that id is reported.
    missingId: {
      id = R.id.btnSave;
      FakeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWithdrawalResultBinding((LinearLayout) rootView, btnSave, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
