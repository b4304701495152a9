/*
 * Holds typed references to the activity_edit_pwd layout's root LinearLayout and its seven child
 * views, three of them EditText fields. The inflate overloads only produce a root view and pass it
 * to bind, which resolves every child by ID in a fixed order. A binding exists only when every
 * child was found; otherwise bind throws and no instance is made.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

/**
 * View binding for R.layout.activity_edit_pwd: the root and the views its callers use.
 */
public final class ActivityEditPwdBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnSave;
  @NonNull public final EditText etOldCode;
  @NonNull public final EditText etPwd;
  @NonNull public final EditText etPwdAgain;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvPhone;
  @NonNull public final TextView tvSendCode;

  private ActivityEditPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull EditText etOldCode, @NonNull EditText etPwd,
      @NonNull EditText etPwdAgain, @NonNull ImageView ivBack, @NonNull TextView tvPhone,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etOldCode = etOldCode;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivBack = ivBack;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even though attachment is handled separately, so
    // a null parent simply means default params.
    View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup; after a break it still holds the ID whose view was
    // not found, which the code below reports.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) break missingId;
      id = R.id.etOldCode;
      EditText etOldCode = ViewBindings.findChildViewById(rootView, id);
      if (etOldCode == null) break missingId;
      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) break missingId;
      id = R.id.etPwdAgain;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) break missingId;
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) break missingId;
      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) break missingId;
      // Reached only after all seven lookups returned non-null views, so the constructor never
      // receives a null argument.
      return new ActivityEditPwdBinding((LinearLayout) rootView, btnSave, etOldCode, etPwd,
          etPwdAgain, ivBack, tvPhone, tvSendCode);
    }
    // Example: if etPwdAgain is the first ID not found, id is R.id.etPwdAgain and the message ends
    // with its resource name; later views such as tvSendCode are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
