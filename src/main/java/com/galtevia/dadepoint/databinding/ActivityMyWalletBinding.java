/*
 * Gives typed access to the activity_my_wallet layout: thirteen named views under a LinearLayout
 * root, including a SlidingTabLayout and a ViewPager. Both inflate overloads inflate that layout
 * and delegate to bind. bind resolves every id before constructing the instance; otherwise it
 * throws with the first missing id. The binding only exposes the views as public final fields. It
 * sets no text, adapters or listeners, and it does not connect tabLayout to viewPager.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevia.dadepoint.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDouyaRule;

  /**
   * The view at this id must be a SlidingTabLayout or a subclass; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvDouya;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeMoney;

  @NonNull
  public final TextView tvJinDou;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvXindou;

  /**
   * A missing ViewPager is reported exactly like a missing TextView, since bind does not
   * distinguish view types.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every argument has been found.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDouyaRule, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvDouya, @NonNull TextView tvExchange, @NonNull TextView tvExchangeMoney,
      @NonNull TextView tvJinDou, @NonNull TextView tvMoney, @NonNull TextView tvRecharge,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdrawal, @NonNull TextView tvXindou,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDouyaRule = ivDouyaRule;
    this.tabLayout = tabLayout;
    this.tvDouya = tvDouya;
    this.tvExchange = tvExchange;
    this.tvExchangeMoney = tvExchangeMoney;
    this.tvJinDou = tvJinDou;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
    this.tvWithdrawal = tvWithdrawal;
    this.tvXindou = tvXindou;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root even when parent is given, so bind searches
    // the wallet layout rather than the whole parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookup order decides which missing id is reported. With ivBack present but both tabLayout
      // and viewPager absent, the error names tabLayout.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDouyaRule;
      ImageView ivDouyaRule = ViewBindings.findChildViewById(rootView, id);
      if (ivDouyaRule == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDouya;
      TextView tvDouya = ViewBindings.findChildViewById(rootView, id);
      if (tvDouya == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvExchangeMoney;
      TextView tvExchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMoney == null) {
        break missingId;
      }

      id = R.id.tvJinDou;
      TextView tvJinDou = ViewBindings.findChildViewById(rootView, id);
      if (tvJinDou == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvXindou;
      TextView tvXindou = ViewBindings.findChildViewById(rootView, id);
      if (tvXindou == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast is the last step that can still
      // fail.
      return new ActivityMyWalletBinding((LinearLayout) rootView, ivBack, ivDouyaRule, tabLayout,
          tvDouya, tvExchange, tvExchangeMoney, tvJinDou, tvMoney, tvRecharge, tvTitle, tvWithdrawal,
          tvXindou, viewPager);
    }
    // The numeric id is converted to its resource name, such as <package>:id/viewPager, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
