/*
 * Wraps the dialog_apply layout, whose root is a RelativeLayout, and exposes nine of its child
 * views as public final fields. Both inflate overloads inflate the layout and then use bind. bind
 * can also be called directly on a view inflated elsewhere. bind looks the children up one by one
 * in a fixed order and builds the object only after all nine are found. Otherwise it throws,
 * naming the first id that could not be found.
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

public final class DialogApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to RelativeLayout, so
   * the layout's root element must be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of these view fields can be null. The constructor is private and is reached only from
   * bind after each lookup has returned a view.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imgSelectAli;

  @NonNull
  public final ImageView imgSelectWx;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPingtai;

  private DialogApplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView imgSelectAli, @NonNull ImageView imgSelectWx,
      @NonNull LinearLayout llPayAli, @NonNull LinearLayout llPayWx, @NonNull TextView sure,
      @NonNull TextView tvDescribe, @NonNull TextView tvFee, @NonNull TextView tvPingtai) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imgSelectAli = imgSelectAli;
    this.imgSelectWx = imgSelectWx;
    this.llPayAli = llPayAli;
    this.llPayWx = llPayWx;
    this.sure = sure;
    this.tvDescribe = tvDescribe;
    this.tvFee = tvFee;
    this.tvPingtai = tvPingtai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView separately means the method
    // returns the inflated root itself, not the parent, and bind gets that root in both cases.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Example: if cancel and imgSelectAli are found but imgSelectWx is not, id holds
    // R.id.imgSelectWx when the break runs. The lookups for llPayAli through tvPingtai are
    // skipped, and the exception names imgSelectWx even if later views are missing as well.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imgSelectAli;
      ImageView imgSelectAli = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAli == null) {
        break missingId;
      }

      id = R.id.imgSelectWx;
      ImageView imgSelectWx = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectWx == null) {
        break missingId;
      }

      id = R.id.llPayAli;
      LinearLayout llPayAli = ViewBindings.findChildViewById(rootView, id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.llPayWx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvPingtai;
      TextView tvPingtai = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtai == null) {
        break missingId;
      }

      return new DialogApplyBinding((RelativeLayout) rootView, cancel, imgSelectAli, imgSelectWx,
          llPayAli, llPayWx, sure, tvDescribe, tvFee, tvPingtai);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/imgSelectWx" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
