/*
 * Wraps the activity_edit_phone layout in a holder of its root LinearLayout and eight child views,
 * five of them EditText fields. Creation always runs from inflate to bind to the private
 * constructor, and bind returns only when all eight lookups succeed, so no field is null after
 * construction. The binding keeps no other state; callers hold it and read the views directly.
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
 * View binding for R.layout.activity_edit_phone: the root and the views its callers use.
 */
public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnSave;
  @NonNull public final EditText etNewCode;
  @NonNull public final EditText etNewPhone;
  @NonNull public final EditText etOldCode;
  @NonNull public final EditText etOldPhone;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvSendCodeNew;
  @NonNull public final TextView tvSendCodeOld;

  private ActivityEditPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull EditText etNewCode, @NonNull EditText etNewPhone,
      @NonNull EditText etOldCode, @NonNull EditText etOldPhone, @NonNull ImageView ivBack,
      @NonNull TextView tvSendCodeNew, @NonNull TextView tvSendCodeOld) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNewCode = etNewCode;
    this.etNewPhone = etNewPhone;
    this.etOldCode = etOldCode;
    this.etOldPhone = etOldPhone;
    this.ivBack = ivBack;
    this.tvSendCodeNew = tvSendCodeNew;
    this.tvSendCodeOld = tvSendCodeOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the inflater never attaches; when asked, the root is
    // added to parent below, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path: each null check breaks
    // out with id still holding the ID that was just searched for.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) break missingId;
      id = R.id.etNewCode;
      EditText etNewCode = ViewBindings.findChildViewById(rootView, id);
      if (etNewCode == null) break missingId;
      id = R.id.etNewPhone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) break missingId;
      id = R.id.etOldCode;
      EditText etOldCode = ViewBindings.findChildViewById(rootView, id);
      if (etOldCode == null) break missingId;
      id = R.id.etOldPhone;
      EditText etOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOldPhone == null) break missingId;
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.tvSendCodeNew;
      TextView tvSendCodeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeNew == null) break missingId;
      id = R.id.tvSendCodeOld;
      TextView tvSendCodeOld = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeOld == null) break missingId;
      // The root is cast to LinearLayout, so bind expects a view inflated from this layout; any
      // other root type throws ClassCastException here.
      return new ActivityEditPhoneBinding((LinearLayout) rootView, btnSave, etNewCode,
          etNewPhone, etOldCode, etOldPhone, ivBack, tvSendCodeNew, tvSendCodeOld);
    }
    // Example: if only tvSendCodeOld is absent, the seven earlier lookups succeed, id ends as
    // R.id.tvSendCodeOld, and getResourceName turns that ID into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
