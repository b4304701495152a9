/*
 * View binding for a tab bar: inflate loads tab_bar_layout, bind looks up the two RadioButtons and
 * the join TextView, and a missing view stops binding with the resource name of the first id not
 * found.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

/**
 * View binding for R.layout.tab_bar_layout: the root and the views its callers use.
 */
public final class TabBarLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RadioButton tabCroppingOrder;
  @NonNull public final RadioButton tabOffice;
  @NonNull public final TextView tvJoinMatch;

  private TabBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton tabCroppingOrder, @NonNull RadioButton tabOffice,
      @NonNull TextView tvJoinMatch) {
    this.rootView = rootView;
    this.tabCroppingOrder = tabCroppingOrder;
    this.tabOffice = tabOffice;
    this.tvJoinMatch = tvJoinMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes give no LayoutParams, and the
    // container that adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the inflated view and not the parent, and addView does
    // the attaching, throwing when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.tab_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found; without tab_office, for example, the exception carries that id's full resource name.
    missingId: {
      id = R.id.tab_cropping_order;
      RadioButton tabCroppingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabCroppingOrder == null) break missingId;
      id = R.id.tab_office;
      RadioButton tabOffice = ViewBindings.findChildViewById(rootView, id);
      if (tabOffice == null) break missingId;
      id = R.id.tvJoinMatch;
      TextView tvJoinMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMatch == null) break missingId;
      // The cast requires the layout's root to be a LinearLayout.
      return new TabBarLayoutBinding((LinearLayout) rootView, tabCroppingOrder, tabOffice,
          tvJoinMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
