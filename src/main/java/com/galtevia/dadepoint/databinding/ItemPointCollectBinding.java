/*
 * Gives typed access to ten views of an item_point_collect row: the ivPoint image, the llImg
 * container, a nested RecyclerView, and seven TextViews including tvJoinGroup, tvCai and tvZan.
 * The generated subclass finds them and passes them in constructor order. The static bind attaches
 * a binding to an inflated view.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_point_collect (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemPointCollectBindingImpl for it.
 */
public abstract class ItemPointCollectBinding extends ViewDataBinding {
  @NonNull public final ImageView ivPoint;
  @NonNull public final LinearLayout llImg;
  @NonNull public final RecyclerView recycler;
  @NonNull public final TextView tvCai;
  @NonNull public final TextView tvJoinGroup;
  @NonNull public final TextView tvLocationDescribe;
  @NonNull public final TextView tvLocationName;
  @NonNull public final TextView tvPointName;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvZan;

  /**
   * The parameter order matches the subclass's casts (ivPoint is 1, llImg is 2, recycler is 3, and
   * the TextViews are 4 to 10). A swap between different view types throws a ClassCastException,
   * while a swap between two TextViews goes unnoticed.
   */
  protected ItemPointCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoint, LinearLayout llImg, RecyclerView recycler,
      TextView tvCai, TextView tvJoinGroup, TextView tvLocationDescribe, TextView tvLocationName,
      TextView tvPointName, TextView tvTime, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.llImg = llImg;
    this.recycler = recycler;
    this.tvCai = tvCai;
    this.tvJoinGroup = tvJoinGroup;
    this.tvLocationDescribe = tvLocationDescribe;
    this.tvLocationName = tvLocationName;
    this.tvPointName = tvPointName;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  public static ItemPointCollectBinding bind(@NonNull View view) {
    // Resolves the subclass through the item_point_collect layout id. The cast assumes the view
    // came from that layout.
    return (ItemPointCollectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_collect);
  }
}
