/*
 * Exposes the avatar image and the amount, name and rank texts of one ranking row. The subclass
 * constructor supplies the views already cast, and they are stored in final fields. bind attaches
 * this type to a view inflated from item_rank.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_rank (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemRankBindingImpl for it.
 */
public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull public final ImageView headImg;
  @NonNull public final TextView tvAmount;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvRank;

  protected ItemRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImg, TextView tvAmount, TextView tvName,
      TextView tvRank) {
    // The base class records the component, the root and how many observed fields need listeners.
    // ItemRankBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  public static ItemRankBinding bind(@NonNull View view) {
    return (ItemRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rank);
  }
}
