/*
 * Turns the dialog_receive_help layout into a holder for sixteen children under a RelativeLayout
 * root. Two are FakeTextViews, cancel and sure; headImg is an ImageView; ll and llDaoHang are
 * LinearLayouts; the rest are TextViews for title, address, car brand, colour and number, two
 * contacts, distance, name, phone and remark. inflate inflates the layout, adds it to a parent
 * only when asked, and passes the root to bind. bind looks up all sixteen ids in a fixed order and
 * builds the holder only when each one is found. Otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.elvora.base.databinding;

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

import com.elvora.base.R;
import com.elvora.widget.FakeTextView;

public final class DialogReceiveHelpBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout there; getRoot hands this same view back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView cancel;

  /**
   * The only ImageView child; bind's assignment casts to ImageView, so another view type under
   * headImg throws ClassCastException.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDaoHang;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvContact1;

  @NonNull
  public final TextView tvContact2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  /**
   * The parameters follow the same order as the lookups in bind and the fields; bind passes
   * sixteen positional arguments, so a reordered parameter list would silently swap views of the
   * same type, such as the TextViews.
   */
  private DialogReceiveHelpBinding(@NonNull RelativeLayout rootView, @NonNull FakeTextView cancel,
      @NonNull ImageView headImg, @NonNull LinearLayout ll, @NonNull LinearLayout llDaoHang,
      @NonNull FakeTextView sure, @NonNull TextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvCarBrand, @NonNull TextView tvCarColor, @NonNull TextView tvCarNo,
      @NonNull TextView tvContact1, @NonNull TextView tvContact2, @NonNull TextView tvDistance,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.headImg = headImg;
    this.ll = ll;
    this.llDaoHang = llDaoHang;
    this.sure = sure;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCarBrand = tvCarBrand;
    this.tvCarColor = tvCarColor;
    this.tvCarNo = tvCarNo;
    this.tvContact1 = tvContact1;
    this.tvContact2 = tvContact2;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no generated LayoutParams, so its XML layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached every time; addView below does the attaching, and a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_receive_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // The order is cancel, headImg, ll, llDaoHang, sure, title, then the ten tv ids from tvAddress
    // to tvRemark. Only the first missing id in this order is reported.
    missingId: {
      id = R.id.cancel;
      // findChildViewById is generic, so the cast to the field's type happens at each assignment.
      // A view of the wrong type fails with ClassCastException rather than reaching the
      // missing-view message.
      FakeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llDaoHang;
      LinearLayout llDaoHang = ViewBindings.findChildViewById(rootView, id);
      if (llDaoHang == null) {
        break missingId;
      }

      id = R.id.sure;
      FakeTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tvCarColor;
      TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tvCarNo;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      // tvContact1 and tvContact2 are separate required ids; a layout that provides only one
      // contact line fails here or at the next lookup.
      id = R.id.tvContact1;
      TextView tvContact1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContact1 == null) {
        break missingId;
      }

      id = R.id.tvContact2;
      TextView tvContact2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContact2 == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have succeeded, so no field of the holder is null.
      return new DialogReceiveHelpBinding((RelativeLayout) rootView, cancel, headImg, ll,
          llDaoHang, sure, title, tvAddress, tvCarBrand, tvCarColor, tvCarNo, tvContact1, tvContact2,
          tvDistance, tvName, tvPhone, tvRemark);
    }
    // For example, if tvCarNo and tvPhone are both missing, nine lookups succeed, the tenth
    // (tvCarNo) fails, and the message ends in id/tvCarNo; tvPhone is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
