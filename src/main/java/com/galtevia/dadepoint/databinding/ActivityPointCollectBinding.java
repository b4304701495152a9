/*
 * Collects typed references to the activity_point_collect layout: the root LinearLayout and twelve
 * children, among them two RecyclerViews, a PageRefreshLayout, a StateLayout and five TextViews.
 * inflate produces the root and bind resolves every child by ID, failing on the first one absent,
 * so all fields are set and non-null once an instance exists. The binding only finds these views;
 * setting up the lists, paging refresh or state display is left to its callers. The same type,
 * LinearLayout, appears both as the root and as the llSelect child, which are separate views.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

/**
 * View binding for R.layout.activity_point_collect: the root and the views its callers use.
 */
public final class ActivityPointCollectBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, while the child views are public fields.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final EditText etSearch;
  @NonNull public final ImageView ivBack;
  /**
   * A LinearLayout found among the root's children, separate from rootView even though both have
   * the same type.
   */
  @NonNull public final LinearLayout llSelect;
  @NonNull public final RecyclerView rcvGroupName;
  @NonNull public final RecyclerView recycler;
  @NonNull public final PageRefreshLayout refresh;
  @NonNull public final StateLayout state;
  @NonNull public final TextView tvAll;
  @NonNull public final TextView tvCate;
  @NonNull public final TextView tvMenu;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvType;

  private ActivityPointCollectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llSelect,
      @NonNull RecyclerView rcvGroupName, @NonNull RecyclerView recycler,
      @NonNull PageRefreshLayout refresh, @NonNull StateLayout state, @NonNull TextView tvAll,
      @NonNull TextView tvCate, @NonNull TextView tvMenu, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSelect = llSelect;
    this.rcvGroupName = rcvGroupName;
    this.recycler = recycler;
    this.refresh = refresh;
    this.state = state;
    this.tvAll = tvAll;
    this.tvCate = tvCate;
    this.tvMenu = tvMenu;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attaching happens below, only on request and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointCollectBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order, each storing its ID in id first, so a break leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) break missingId;
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) break missingId;
      id = R.id.rcvGroupName;
      RecyclerView rcvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroupName == null) break missingId;
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) break missingId;
      id = R.id.refresh;
      // Found by ID like any plain view; bind does not configure its refresh or paging behaviour.
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) break missingId;
      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) break missingId;
      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) break missingId;
      id = R.id.tvCate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) break missingId;
      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) break missingId;
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) break missingId;
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) break missingId;
      // Reached only after all twelve lookups succeed; the root cast to LinearLayout throws
      // ClassCastException if the root is another type.
      return new ActivityPointCollectBinding((LinearLayout) rootView, etSearch, ivBack, llSelect,
          rcvGroupName, recycler, refresh, state, tvAll, tvCate, tvMenu, tvTime, tvType);
    }
    // Example: if tvMenu is absent, the nine earlier lookups succeed, id is R.id.tvMenu, tvTime
    // and tvType are never searched, and the message ends with tvMenu's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
