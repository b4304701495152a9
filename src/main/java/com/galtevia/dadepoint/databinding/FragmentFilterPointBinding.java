/*
 * Collects three lists from a filter layout into one holder. After inflation, bind looks each list
 * up by id in a fixed order. It returns the holder only when all three exist; otherwise it throws,
 * naming the first id it could not find. The root is cast to LinearLayout and returned as is by
 * getRoot.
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

/**
 * View binding for R.layout.fragment_filter_point: the root and the views its callers use.
 */
public final class FragmentFilterPointBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView rcvBelongs;
  @NonNull public final RecyclerView rcvQuality;
  @NonNull public final RecyclerView rcvType;

  private FragmentFilterPointBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvBelongs, @NonNull RecyclerView rcvQuality,
      @NonNull RecyclerView rcvType) {
    this.rootView = rootView;
    this.rcvBelongs = rcvBelongs;
    this.rcvQuality = rcvQuality;
    this.rcvType = rcvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the tree is built detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below instead, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_filter_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterPointBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view just looked up, so the exception below reports the
    // right name.
    missingId: {
      id = R.id.rcvBelongs;
      // Lookups go in the order belongs, quality, type; a missing earlier list hides any later
      // gaps.
      RecyclerView rcvBelongs = ViewBindings.findChildViewById(rootView, id);
      if (rcvBelongs == null) break missingId;
      id = R.id.rcvQuality;
      RecyclerView rcvQuality = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuality == null) break missingId;
      id = R.id.rcvType;
      RecyclerView rcvType = ViewBindings.findChildViewById(rootView, id);
      if (rcvType == null) break missingId;
      // Only reached with all three lists found; the root cast throws if the layout's top view is
      // not a LinearLayout.
      return new FragmentFilterPointBinding((LinearLayout) rootView, rcvBelongs, rcvQuality,
          rcvType);
    }
    // Converts the id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
