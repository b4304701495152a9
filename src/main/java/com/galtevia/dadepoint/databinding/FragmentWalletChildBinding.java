/*
 * Binds a wallet list page: a list inside a paging refresh wrapper and a state layout, under a
 * LinearLayout root. Inflation always ends in bind. bind finds the three children by id, in order,
 * and either returns the filled holder or throws for the first absent one. Callers reach the root
 * through getRoot and use the public fields directly.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

/**
 * View binding for R.layout.fragment_wallet_child: the root and the views its callers use.
 */
public final class FragmentWalletChildBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView recycler;
  @NonNull public final PageRefreshLayout refresh;
  @NonNull public final StateLayout state;

  private FragmentWalletChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull PageRefreshLayout refresh,
      @NonNull StateLayout state) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case; the manual addView below does the attaching, and it
    // throws if the flag is true but the parent is null.
    View root = inflater.inflate(R.layout.fragment_wallet_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletChildBinding bind(@NonNull View rootView) {
    int id;
    // The block gives one exit point: the last id written before a break is the missing one.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) break missingId;
      id = R.id.refresh;
      // Lookups go recycler, then refresh, then state; the first null stops the rest.
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) break missingId;
      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) break missingId;
      // Casting the root fails with a ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new FragmentWalletChildBinding((LinearLayout) rootView, recycler, refresh, state);
    }
    // Gives the error message the id's resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
