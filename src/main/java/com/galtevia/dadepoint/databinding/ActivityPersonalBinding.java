/*
 * Connects the activity_personal layout to eleven non-null views under a LinearLayout root. Either
 * inflate overload inflates the layout and passes its root to bind, and bind can also be used
 * alone on an existing tree. Each id is resolved in a fixed order. The instance is built only once
 * all eleven are found; otherwise a NullPointerException names the first missing id.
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

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead111;

  @NonNull
  public final ImageView ivBack;

  /**
   * llRz and llTx are LinearLayout containers rather than text views. If the layout changed either
   * to another view type, bind would throw ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout llRz;

  @NonNull
  public final LinearLayout llTx;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPwd;

  /**
   * Only assigns fields; validation has already happened in bind.
   */
  private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead111,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRz, @NonNull LinearLayout llTx,
      @NonNull TextView tvCity, @NonNull TextView tvInviteCode, @NonNull TextView tvMode,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone, @NonNull TextView tvPlatform,
      @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.imgHead111 = imgHead111;
    this.ivBack = ivBack;
    this.llRz = llRz;
    this.llTx = llTx;
    this.tvCity = tvCity;
    this.tvInviteCode = tvInviteCode;
    this.tvMode = tvMode;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvPlatform = tvPlatform;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root so bind searches it. Attaching, when requested,
    // happens just below through addView.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      // The caller must supply a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // If imgHead111 and tvPwd were both absent, the message would name imgHead111, the first one
      // checked.
      id = R.id.imgHead111;
      ImageView imgHead111 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead111 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llRz;
      LinearLayout llRz = ViewBindings.findChildViewById(rootView, id);
      if (llRz == null) {
        break missingId;
      }

      id = R.id.llTx;
      LinearLayout llTx = ViewBindings.findChildViewById(rootView, id);
      if (llTx == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPlatform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // The LinearLayout cast is the final step and fails only if the layout's root is not a
      // LinearLayout.
      return new ActivityPersonalBinding((LinearLayout) rootView, imgHead111, ivBack, llRz, llTx,
          tvCity, tvInviteCode, tvMode, tvNickName, tvPhone, tvPlatform, tvPwd);
    }
    // Produces a readable name such as <package>:id/tvPwd for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
