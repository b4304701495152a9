/*
 * Turns the activity_point_rank layout into typed references to its root LinearLayout plus a
 * TextView, an ImageView, a SlidingTabLayout and a ViewPager. Both inflate overloads pass their
 * root to bind, which looks up the four children by ID and builds the binding only when all are
 * present. Linking the tab layout to the pager and giving the pager an adapter are left to
 * callers.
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

import com.galtevia.dadepoint.R;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * View binding for R.layout.activity_point_rank: the root and the views its callers use.
 */
public final class ActivityPointRankBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnShare;
  @NonNull public final ImageView ivBack;
  @NonNull public final SlidingTabLayout tabLayout;
  @NonNull public final ViewPager viewPager;

  private ActivityPointRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShare, @NonNull ImageView ivBack, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; when attachToParent is true the root is
    // added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_point_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointRankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when one returns null the break leaves id naming that
    // missing view.
    missingId: {
      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) break missingId;
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) break missingId;
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      // Only reached with all four views found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityPointRankBinding((LinearLayout) rootView, btnShare, ivBack, tabLayout,
          viewPager);
    }
    // Example: without viewPager, the first three lookups succeed, id ends as R.id.viewPager, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
