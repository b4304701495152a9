/*
 * Binds the dialog_customer_service layout, a LinearLayout root with two ImageViews, a TextView
 * and a RelativeLayout child. Each inflate overload inflates the layout and hands the new root to
 * bind. bind can also be called directly on an existing view. bind resolves the four children in
 * order and throws on the first missing id, so a returned binding always has all four fields set.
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

public final class DialogCustomerServiceBinding implements ViewBinding {
  /**
   * getRoot returns this object. bind casts its argument to LinearLayout, so a different root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSaveQrCode;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlQrCode;

  private DialogCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSaveQrCode, @NonNull ImageView img, @NonNull RelativeLayout rlQrCode) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSaveQrCode = btnSaveQrCode;
    this.img = img;
    this.rlQrCode = rlQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below so that bind receives the inflated root.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The ids are checked in the order btnClose, btnSaveQrCode, img, rlQrCode. For example, if
    // only img is missing, the two earlier views are found, id becomes R.id.img, and rlQrCode is
    // never looked up before the exception names img.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSaveQrCode;
      TextView btnSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQrCode == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rlQrCode;
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      return new DialogCustomerServiceBinding((LinearLayout) rootView, btnClose, btnSaveQrCode, img,
          rlQrCode);
    }
    // getResourceName turns the integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
