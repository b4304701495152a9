/*
 * Gives the registration screen typed access to the views of the activity_register layout, so
 * callers can use the EditText fields, the selector images and texts, the row containers and the
 * register button without looking them up by id. Callers either use inflate, which inflates the
 * layout and passes its root to bind, or call bind on a tree they inflated themselves. bind looks
 * up each child by id in a fixed order. It then either builds the binding from all of them or
 * throws an exception naming the first id it could not find.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;
import com.elvora.widget.FakeTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout for this field, so the top element of
   * activity_register must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView btnRegister;

  @NonNull
  public final TextView customSelect;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgNewSelect;

  @NonNull
  public final ImageView imgOldSelect;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRz;

  @NonNull
  public final LinearLayout llTx;

  @NonNull
  public final LinearLayout llUserMessage;

  @NonNull
  public final LinearLayout llUserMode;

  @NonNull
  public final LinearLayout privacyAndUser;

  @NonNull
  public final ImageView privacySelect;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvOldUser;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each view here only
   * after its null check.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull FakeTextView btnRegister,
      @NonNull TextView customSelect, @NonNull EditText etCode, @NonNull EditText etInviteCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etPwdAgain,
      @NonNull ImageView imgBottom, @NonNull ImageView imgNewSelect, @NonNull ImageView imgOldSelect,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llRz, @NonNull LinearLayout llTx,
      @NonNull LinearLayout llUserMessage, @NonNull LinearLayout llUserMode,
      @NonNull LinearLayout privacyAndUser, @NonNull ImageView privacySelect,
      @NonNull TextView tvCity, @NonNull TextView tvNewUser, @NonNull TextView tvOldUser,
      @NonNull TextView tvPlatform, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.customSelect = customSelect;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.imgBottom = imgBottom;
    this.imgNewSelect = imgNewSelect;
    this.imgOldSelect = imgOldSelect;
    this.llPhone = llPhone;
    this.llRz = llRz;
    this.llTx = llTx;
    this.llUserMessage = llUserMessage;
    this.llUserMode = llUserMode;
    this.privacyAndUser = privacyAndUser;
    this.privacySelect = privacySelect;
    this.tvCity = tvCity;
    this.tvNewUser = tvNewUser;
    this.tvOldUser = tvOldUser;
    this.tvPlatform = tvPlatform;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Returns the same root on every call: the inflated layout root when the instance came from
   * inflate, or the view passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a parent.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit the parent. The false
    // flag makes inflate return the layout root rather than parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this when the layout was inflated elsewhere; rootView must be the top RelativeLayout of an
   * activity_register tree.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and breaks out of this block on null, so after the
    // block id names the missing view. A successful run returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.btnRegister;
      FakeTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The field name differs from the resource id here (custom_select), as it does for
      // privacy_and_user below, so these lines use the underscore ids.
      id = R.id.custom_select;
      TextView customSelect = ViewBindings.findChildViewById(rootView, id);
      if (customSelect == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdAgain;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.imgBottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.imgNewSelect;
      ImageView imgNewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgNewSelect == null) {
        break missingId;
      }

      id = R.id.imgOldSelect;
      ImageView imgOldSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgOldSelect == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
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

      id = R.id.llUserMessage;
      LinearLayout llUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (llUserMessage == null) {
        break missingId;
      }

      id = R.id.llUserMode;
      LinearLayout llUserMode = ViewBindings.findChildViewById(rootView, id);
      if (llUserMode == null) {
        break missingId;
      }

      id = R.id.privacy_and_user;
      LinearLayout privacyAndUser = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndUser == null) {
        break missingId;
      }

      id = R.id.privacySelect;
      ImageView privacySelect = ViewBindings.findChildViewById(rootView, id);
      if (privacySelect == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvNewUser;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tvOldUser;
      TextView tvOldUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOldUser == null) {
        break missingId;
      }

      id = R.id.tvPlatform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // All lookups succeeded by this point. Only the cast can still fail, with a
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister, customSelect,
          etCode, etInviteCode, etPhone, etPwd, etPwdAgain, imgBottom, imgNewSelect, imgOldSelect,
          llPhone, llRz, llTx, llUserMessage, llUserMode, privacyAndUser, privacySelect, tvCity,
          tvNewUser, tvOldUser, tvPlatform, tvSendCode);
    }
    // If etCode were absent, the first three lookups would pass, id would hold R.id.etCode at the
    // break, and getResourceName would turn that int into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks a view fail at bind time,
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
