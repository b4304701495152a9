/*
 * Exposes eleven views of an item_point row for code to fill: the llImg container, a nested
 * RecyclerView, and nine TextViews covering names, location, time, type, tvCai, tvZan and the
 * change and delete controls. The generated subclass supplies them in constructor order. The
 * static bind attaches a binding to an inflated view.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_point (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemPointBindingImpl for it.
 */
public abstract class ItemPointBinding extends ViewDataBinding {
  @NonNull public final LinearLayout llImg;
  @NonNull public final RecyclerView recycler;
  @NonNull public final TextView tvCai;
  @NonNull public final TextView tvChangePoint;
  @NonNull public final TextView tvDeletePoint;
  @NonNull public final TextView tvLocationDescribe;
  @NonNull public final TextView tvLocationName;
  @NonNull public final TextView tvPointName;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvType;
  @NonNull public final TextView tvZan;

  /**
   * The parameters follow the subclass's slot order, from llImg at 1 to tvZan at 11. Only the
   * first two have distinct types, so reordering any of the nine TextViews would assign the wrong
   * field silently instead of throwing.
   */
  protected ItemPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llImg, RecyclerView recycler, TextView tvCai,
      TextView tvChangePoint, TextView tvDeletePoint, TextView tvLocationDescribe,
      TextView tvLocationName, TextView tvPointName, TextView tvTime, TextView tvType,
      TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImg = llImg;
    this.recycler = recycler;
    this.tvCai = tvCai;
    this.tvChangePoint = tvChangePoint;
    this.tvDeletePoint = tvDeletePoint;
    this.tvLocationDescribe = tvLocationDescribe;
    this.tvLocationName = tvLocationName;
    this.tvPointName = tvPointName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvZan = tvZan;
  }

  public static ItemPointBinding bind(@NonNull View view) {
    // Selects the subclass by the item_point layout id, using the default component.
    return (ItemPointBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point);
  }
}
