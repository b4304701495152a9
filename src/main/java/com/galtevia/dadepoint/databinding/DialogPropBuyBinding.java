/*
 * Wraps the purchase dialog layout R.layout.dialog_prop_buy, whose root is a RelativeLayout, in
 * typed references to eight of its child views. Both inflate overloads end in bind, which fetches
 * each view by id from btnClose through tvPrice and throws on the first id the tree lacks. The
 * private constructor is reached only through bind, so an instance exists only when every field
 * holds a view.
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

public final class DialogPropBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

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
  public final TextView tvFunction;

  @NonNull
  public final TextView tvPrice;

  /**
   * Called only from bind once every lookup has returned a view, which keeps each field non-null.
   */
  private DialogPropBuyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imgSelectAli, @NonNull ImageView imgSelectWx,
      @NonNull LinearLayout llPayAli, @NonNull LinearLayout llPayWx, @NonNull TextView sure,
      @NonNull TextView tvFunction, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgSelectAli = imgSelectAli;
    this.imgSelectWx = imgSelectWx;
    this.llPayAli = llPayAli;
    this.llPayWx = llPayWx;
    this.sure = sure;
    this.tvFunction = tvFunction;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; when attachment is wanted it happens
    // through addView below, and a null parent there throws.
    View root = inflater.inflate(R.layout.dialog_prop_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropBuyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the single throw below; lookups run in
    // declaration order, so only the first missing id is reported.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById returns null when no descendant of rootView carries the id, and a view
      // of another class fails the cast at this assignment.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.tvFunction;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogPropBuyBinding((RelativeLayout) rootView, btnClose, imgSelectAli,
          imgSelectWx, llPayAli, llPayWx, sure, tvFunction, tvPrice);
    }
    // getResourceName turns the numeric id into its full resource name so the message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
