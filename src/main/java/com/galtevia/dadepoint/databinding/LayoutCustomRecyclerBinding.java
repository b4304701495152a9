/*
 * View binding for the custom recycler layout: inflate creates the view tree, and bind resolves
 * thirteen required children by id into final fields, returned together with the LinearLayout
 * root. Every field is non-null once constructed, because bind throws before building the object
 * if any lookup fails. Callers reach the RecyclerView, its PageRefreshLayout and StateLayout, and
 * the text and image views directly, without calling findViewById.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

/**
 * View binding for R.layout.layout_custom_recycler: the root and the views its callers use.
 */
public final class LayoutCustomRecyclerBinding implements ViewBinding {
  /**
   * This field is kept private and returned by getRoot, and it is typed LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnSendNotice;
  @NonNull public final ImageView imgSelect;
  @NonNull public final ImageView ivBack;
  @NonNull public final LinearLayout llBottom;
  @NonNull public final LinearLayout llLiushui;
  @NonNull public final RecyclerView recycler;
  @NonNull public final PageRefreshLayout refresh;
  @NonNull public final StateLayout state;
  @NonNull public final TextView tvAll;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvTextMenu;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvType;

  private LayoutCustomRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSendNotice, @NonNull ImageView imgSelect, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLiushui,
      @NonNull RecyclerView recycler, @NonNull PageRefreshLayout refresh,
      @NonNull StateLayout state, @NonNull TextView tvAll, @NonNull TextView tvPrice,
      @NonNull TextView tvTextMenu, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSendNotice = btnSendNotice;
    this.imgSelect = imgSelect;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llLiushui = llLiushui;
    this.recycler = recycler;
    this.refresh = refresh;
    this.state = state;
    this.tvAll = tvAll;
    this.tvPrice = tvPrice;
    this.tvTextMenu = tvTextMenu;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes produce no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent,
    // and the explicit addView attaches it. If attachToParent is true and parent is null, the call
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_custom_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one sets id first, so breaking out of the labelled
    // block leaves id on the first absent view. For example, if recycler is missing, the five
    // earlier lookups succeed and the exception names recycler's resource.
    missingId: {
      id = R.id.btnSendNotice;
      // findChildViewById searches the root's descendants and returns null when the root is not a
      // ViewGroup, so in that case the first lookup already breaks out.
      TextView btnSendNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNotice == null) break missingId;
      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) break missingId;
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) break missingId;
      id = R.id.llLiushui;
      LinearLayout llLiushui = ViewBindings.findChildViewById(rootView, id);
      if (llLiushui == null) break missingId;
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) break missingId;
      id = R.id.refresh;
      // The generic return is cast to the declared type, so an id bound to a different view class
      // throws ClassCastException here rather than being skipped.
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) break missingId;
      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) break missingId;
      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) break missingId;
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) break missingId;
      id = R.id.tvTextMenu;
      TextView tvTextMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMenu == null) break missingId;
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) break missingId;
      // This line is reached only when all thirteen lookups succeed, and the root cast fails if
      // the layout's root is not a LinearLayout.
      return new LayoutCustomRecyclerBinding((LinearLayout) rootView, btnSendNotice, imgSelect,
          ivBack, llBottom, llLiushui, recycler, refresh, state, tvAll, tvPrice, tvTextMenu,
          tvTitle, tvType);
    }
    // getResourceName returns the package:type/entry form, so the message carries the full id of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
