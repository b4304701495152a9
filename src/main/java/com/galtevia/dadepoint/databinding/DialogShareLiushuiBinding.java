/*
 * Binds fourteen required child views of the dialog_share_liushui layout and its RelativeLayout
 * root to final fields of one object. inflate creates the layout and hands the root to bind, and
 * bind may also wrap a root inflated elsewhere. Each child is looked up by id in field-name order.
 * The first failure ends the search with a NullPointerException naming that id, and only a
 * complete set reaches the private constructor. The images, texts and containers are exposed
 * unchanged, and this class sets no content on them.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

public final class DialogShareLiushuiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView imgQrcode;

  /**
   * Typed RelativeLayout, so the layout must put this id on a RelativeLayout or a subclass; any
   * other type throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final RelativeLayout llPerson;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private DialogShareLiushuiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView headImg, @NonNull ImageView imgQrcode, @NonNull RelativeLayout llPerson,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull TextView title, @NonNull TextView tv,
      @NonNull TextView tvAmount, @NonNull TextView tvName, @NonNull TextView tvPyq,
      @NonNull TextView tvTitle, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.headImg = headImg;
    this.imgQrcode = imgQrcode;
    this.llPerson = llPerson;
    this.rlAmount = rlAmount;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.title = title;
    this.tv = tv;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvPyq = tvPyq;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  /**
   * Gives back the root that bind received; rlTop and rlBottom are children found beneath it, not
   * the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLiushuiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and has no container to apply its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLiushuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; if it were true with a
    // parent, inflate would return the parent and bind would search under that instead.
    View root = inflater.inflate(R.layout.dialog_share_liushui, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, and because the view is added before bind, it stays
      // added if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If headImg and tvWx are both absent, the lookups stop at headImg and only that id is reported,
   * since btnClose before it was found.
   */
  @NonNull
  public static DialogShareLiushuiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The block's return is its only normal exit, so any break lands after it with id set to the
    // failed lookup's id.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.imgQrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.llPerson;
      RelativeLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.rlAmount;
      RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPyq;
      TextView tvPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The root cast runs last; a root of another type throws ClassCastException, not the
      // missing-view error.
      return new DialogShareLiushuiBinding((RelativeLayout) rootView, btnClose, headImg, imgQrcode,
          llPerson, rlAmount, rlBottom, rlTop, title, tv, tvAmount, tvName, tvPyq, tvTitle, tvWx);
    }
    // For example, "com.galtevia.dadepoint:id/imgQrcode" if imgQrcode is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // On failure, bind throws a NullPointerException whose message ends in the resource name, not
    // the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
