/*
 * Exposes the activity_exchange layout as typed, non-null references: a root LinearLayout plus
 * seven children, among them an EditText and a WebView. inflate produces the root view and bind
 * resolves the children; bind is also public, so a caller that already holds an inflated root can
 * wrap it directly. The binding only holds the views; it configures none of them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

/**
 * View binding for R.layout.activity_exchange: the root and the views its callers use.
 */
public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnRecharge;
  @NonNull public final EditText etNum;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvRechargeRule;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvTotalCount;
  @NonNull public final WebView webView;

  private ActivityExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRecharge, @NonNull EditText etNum, @NonNull ImageView ivBack,
      @NonNull TextView tvRechargeRule, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.etNum = etNum;
    this.ivBack = ivBack;
    this.tvRechargeRule = tvRechargeRule;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment happens below only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.btnRecharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) break missingId;
      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) break missingId;
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.tvRechargeRule;
      TextView tvRechargeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRule == null) break missingId;
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) break missingId;
      id = R.id.webView;
      // The WebView is looked up last, so its absence is reported only when all six earlier views
      // exist.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) break missingId;
      // The root is cast to LinearLayout; a root of another type throws ClassCastException here
      // rather than the missing-view exception.
      return new ActivityExchangeBinding((LinearLayout) rootView, btnRecharge, etNum, ivBack,
          tvRechargeRule, tvTitle, tvTotalCount, webView);
    }
    // Example: a layout without btnRecharge fails on the first check, id is R.id.btnRecharge, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
