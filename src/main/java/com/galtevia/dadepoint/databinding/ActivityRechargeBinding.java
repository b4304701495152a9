/*
 * Gives typed access to the recharge screen's views. Either inflate method builds the view tree
 * from the layout and then always passes the root to bind. bind looks up each required child by id
 * and packs the results into a holder whose fields never change afterwards. Binding fails fast:
 * the first child that cannot be found stops construction with an exception naming that id, so a
 * partly filled holder is never returned.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

/**
 * View binding for R.layout.activity_recharge: the root and the views its callers use.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the root to LinearLayout, so a layout
   * whose top view has another type fails with a ClassCastException there rather than later.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnRecharge;
  @NonNull public final EditText etAmount;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivSelectWx;
  @NonNull public final ImageView ivSelectZFB;
  @NonNull public final LinearLayout llWx;
  @NonNull public final LinearLayout llZFB;
  @NonNull public final RecyclerView recycler;
  @NonNull public final WebView webView;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRecharge, @NonNull EditText etAmount, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelectWx, @NonNull ImageView ivSelectZFB, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZFB, @NonNull RecyclerView recycler, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectZFB = ivSelectZFB;
    this.llWx = llWx;
    this.llZFB = llZFB;
    this.recycler = recycler;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the inflater has no container from which to
    // derive layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so a given parent only supplies layout params; attaching
    // is done by hand below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every missing view. id is set before each lookup,
    // so when a break leaves the block, id still holds the view that was not found.
    missingId: {
      id = R.id.btnRecharge;
      // The search looks below the root, not at the root itself. Each result must be non-null
      // before the next lookup runs, so the checks stop at the first gap in this fixed order.
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) break missingId;
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) break missingId;
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.ivSelectWx;
      ImageView ivSelectWx = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWx == null) break missingId;
      id = R.id.ivSelectZFB;
      ImageView ivSelectZFB = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectZFB == null) break missingId;
      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) break missingId;
      id = R.id.llZFB;
      LinearLayout llZFB = ViewBindings.findChildViewById(rootView, id);
      if (llZFB == null) break missingId;
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) break missingId;
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) break missingId;
      // Reached only when all nine views were found, so every field passed here is non-null.
      return new ActivityRechargeBinding((LinearLayout) rootView, btnRecharge, etAmount,
          ivBack, ivSelectWx, ivSelectZFB, llWx, llZFB, recycler, webView);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
