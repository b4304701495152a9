/*
 * Binds the login layout to thirteen public typed fields plus a private root. bind finds twelve
 * children by id in a fixed order. The root is not looked up but taken from the view passed in. It
 * is stored twice, once in the private rootView_ returned by getRoot and once in the public
 * rootView field, so both refer to the same object.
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

/**
 * 登录页的 ViewBinding。
 */
public final class ActivityLoginBinding implements ViewBinding {

  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Public alias of the root layout, set from the same object as rootView_. It is not a child
   * found by id, so it can never cause the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FakeTextView btnForgerPwd;

  @NonNull
  public final FakeTextView btnRegister;

  @NonNull
  public final EditText etCode;


  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgPrivacyAndUser;

  @NonNull
  public final FakeTextView loginBtn;

  @NonNull
  public final FakeTextView loginBtnOnekey;

  @NonNull
  public final LinearLayout privacyAndUser;

  @NonNull
  public final FakeTextView sendCode;

  @NonNull
  public final FakeTextView tvAreaNo;

  @NonNull
  public final TextView customSelect;


  /**
   * Parameters follow alphabetical order of the view names, not field declaration order, and the
   * root arrives twice, first as rootView_ and again as rootView. Swapping two same-typed
   * arguments here, such as the FakeTextView ones, would still compile and silently mix up fields.
   */
  private ActivityLoginBinding(
      @NonNull RelativeLayout rootView_,
      @NonNull ImageView btnBack,
      @NonNull FakeTextView btnForgerPwd,
      @NonNull FakeTextView btnRegister,
      @NonNull TextView customSelect,
      @NonNull EditText etCode,
      @NonNull EditText etPhone,
      @NonNull ImageView imgPrivacyAndUser,
      @NonNull FakeTextView loginBtn,
      @NonNull FakeTextView loginBtnOnekey,
      @NonNull LinearLayout privacyAndUser,
      @NonNull RelativeLayout rootView,
      @NonNull FakeTextView sendCode,
      @NonNull FakeTextView tvAreaNo) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.btnForgerPwd = btnForgerPwd;
    this.btnRegister = btnRegister;
    this.customSelect = customSelect;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imgPrivacyAndUser = imgPrivacyAndUser;
    this.loginBtn = loginBtn;
    this.loginBtnOnekey = loginBtnOnekey;
    this.privacyAndUser = privacyAndUser;
    this.rootView = rootView;
    this.sendCode = sendCode;
    this.tvAreaNo = tvAreaNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, which bind sets to the inflated root, so callers get the same object as
    // the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. Attaching is done
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
      int id;
      // id is set before each lookup, so the break leaves the failing id. The ids mix camelCase
      // and snake_case names and are used exactly as declared in the layout.
      missingId:
      {

          id = R.id.btnBack;
          ImageView btnBack = ViewBindings.findChildViewById(view, id);
          if (btnBack == null) {
              break missingId;
          }
          id = R.id.btnForgerPwd;
          FakeTextView btnForgerPwd = ViewBindings.findChildViewById(view, id);
          if (btnForgerPwd == null) {
              break missingId;
          }

          id = R.id.btnRegister;
          FakeTextView btnRegister = ViewBindings.findChildViewById(view, id);
          if (btnRegister == null) {
              break missingId;
          }

          id = R.id.custom_select;
          TextView customSelect = ViewBindings.findChildViewById(view, id);
          if (customSelect == null) {
              break missingId;
          }


          id = R.id.etCode;
          EditText etCode = ViewBindings.findChildViewById(view, id);
          if (etCode == null) {
              break missingId;
          }


          id = R.id.etPhone;
          EditText etPhone = ViewBindings.findChildViewById(view, id);
          if (etPhone == null) {
              break missingId;
          }


          id = R.id.imgPrivacyAndUser;
          ImageView imgPrivacyAndUser = ViewBindings.findChildViewById(view, id);
          if (imgPrivacyAndUser == null) {
              break missingId;
          }

          id = R.id.login_btn;
          FakeTextView loginBtn = ViewBindings.findChildViewById(view, id);
          if (loginBtn == null) {
              break missingId;
          }


          id = R.id.login_btn_onekey;
          FakeTextView loginBtnOnekey = ViewBindings.findChildViewById(view, id);
          if (loginBtnOnekey == null) {
              break missingId;
          }


          id = R.id.privacy_and_user;
          LinearLayout privacyAndUser = ViewBindings.findChildViewById(view, id);
          if (privacyAndUser == null) {
              break missingId;
          }


          // 根布局本身即名为 rootView 的控件
          RelativeLayout rootView = (RelativeLayout) view;


          // The root cast just above runs before this lookup. A root that is not a RelativeLayout
          // therefore throws ClassCastException at that point, ahead of checking send_code and
          // tv_area_no.
          id = R.id.send_code;
          FakeTextView sendCode = ViewBindings.findChildViewById(view, id);
          if (sendCode == null) {
              break missingId;
          }


          id = R.id.tv_area_no;
          FakeTextView tvAreaNo = ViewBindings.findChildViewById(view, id);
          if (tvAreaNo == null) {
              break missingId;
          }

          // The first argument and the rootView argument are the same view, so the two root fields
          // can never diverge.
          return new ActivityLoginBinding(
                  (RelativeLayout) view, btnBack, btnForgerPwd, btnRegister, customSelect, etCode, etPhone, imgPrivacyAndUser,
                  loginBtn, loginBtnOnekey, privacyAndUser, rootView, sendCode, tvAreaNo);
      }
      // Runs only after a break. The message carries the full resource name of the first missing
      // id in lookup order.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
