/*
 * Binds the activity_onekey_login layout, whose root is a RelativeLayout, to seven child views
 * including three FakeTextView widgets. inflate delegates to bind, which resolves each id in order
 * and throws with the first one missing. The root is exposed twice: the private root field backs
 * getRoot, and the public rootView field holds the very same object, taken from the cast inside
 * bind.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityOnekeyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FakeTextView btnPwdLogin;

  @NonNull
  public final FakeTextView btnRegister;

  /**
   * Its layout id is custom_select, which differs from the field name; a lookup by id must use
   * custom_select.
   */
  @NonNull
  public final TextView customSelect;

  @NonNull
  public final ImageView imgPrivacyAndUser;

  /**
   * Found by the layout id privacy_and_user, not by the field name.
   */
  @NonNull
  public final LinearLayout privacyAndUser;

  /**
   * The same object as root, so changing its properties changes what getRoot returns. It is not a
   * separate child looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FakeTextView tvOneKeyLogin;

  private ActivityOnekeyLoginBinding(@NonNull RelativeLayout root, @NonNull ImageView btnBack,
      @NonNull FakeTextView btnPwdLogin, @NonNull FakeTextView btnRegister,
      @NonNull TextView customSelect, @NonNull ImageView imgPrivacyAndUser,
      @NonNull LinearLayout privacyAndUser, @NonNull RelativeLayout rootView,
      @NonNull FakeTextView tvOneKeyLogin) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnPwdLogin = btnPwdLogin;
    this.btnRegister = btnRegister;
    this.customSelect = customSelect;
    this.imgPrivacyAndUser = imgPrivacyAndUser;
    this.privacyAndUser = privacyAndUser;
    this.rootView = rootView;
    this.tvOneKeyLogin = tvOneKeyLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes bind receive the layout's RelativeLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_onekey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPwdLogin;
      FakeTextView btnPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      FakeTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.custom_select;
      TextView customSelect = ViewBindings.findChildViewById(rootView, id);
      if (customSelect == null) {
        break missingId;
      }

      id = R.id.imgPrivacyAndUser;
      ImageView imgPrivacyAndUser = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacyAndUser == null) {
        break missingId;
      }

      id = R.id.privacy_and_user;
      LinearLayout privacyAndUser = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndUser == null) {
        break missingId;
      }

      // The root needs no lookup; it is the passed view cast to RelativeLayout. A different root
      // type throws ClassCastException here, before tvOneKeyLogin is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvOneKeyLogin;
      FakeTextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      // rootView and rootView_ are the same reference, passed twice to fill both root fields.
      return new ActivityOnekeyLoginBinding((RelativeLayout) rootView, btnBack, btnPwdLogin,
          btnRegister, customSelect, imgPrivacyAndUser, privacyAndUser, rootView_, tvOneKeyLogin);
    }
    // Names the missing id by its layout id, for example <package>:id/custom_select, rather than
    // by the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
