/*
 * Wraps R.layout.dialog_prot, a RelativeLayout-rooted layout holding a SlidingTabLayout and a
 * ViewPager, in typed references to its views. inflate hands the new tree to bind, which looks up
 * five child views by id. rl is not looked up: bind takes it from the root, so rl and getRoot
 * return the same object. A missing id stops bind with a NullPointerException naming it.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevia.dadepoint.R;

public final class DialogProtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAmountInput;

  @NonNull
  public final TextView btnPropBuyRecord;

  /**
   * Same object as rootView, so any change made through rl applies to the dialog's root.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvLiushui;

  @NonNull
  public final ViewPager viewpager;

  private DialogProtBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAmountInput,
      @NonNull TextView btnPropBuyRecord, @NonNull RelativeLayout rl,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvLiushui,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnAmountInput = btnAmountInput;
    this.btnPropBuyRecord = btnPropBuyRecord;
    this.rl = rl;
    this.tabLayout = tabLayout;
    this.tvLiushui = tvLiushui;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws; the layout is never
   * attached by inflate itself, so bind always receives the inflated root.
   */
  @NonNull
  public static DialogProtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out to the single throw below
    // with id naming that view.
    missingId: {
      id = R.id.btnAmountInput;
      TextView btnAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (btnAmountInput == null) {
        break missingId;
      }

      id = R.id.btnPropBuyRecord;
      TextView btnPropBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnPropBuyRecord == null) {
        break missingId;
      }

      // The root view itself is the "rl" layout
      RelativeLayout rl = (RelativeLayout) rootView;

      // Since rl is set from the root without a lookup, it can never take the missing-id path; if
      // the root is not a RelativeLayout, the cast above throws ClassCastException before
      // tabLayout is searched.
      id = R.id.tabLayout;
      // The field is typed SlidingTabLayout, so a different view class under this id fails the
      // implicit cast here.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvLiushui;
      TextView tvLiushui = ViewBindings.findChildViewById(rootView, id);
      if (tvLiushui == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as rl.
      return new DialogProtBinding((RelativeLayout) rootView, btnAmountInput, btnPropBuyRecord, rl,
          tabLayout, tvLiushui, viewpager);
    }
    // getResourceName gives the full resource name for the failed id so the message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
