/*
 * Declares the twelve view fields of a list row layout and its static bind entry point. The fields
 * are set once, by the subclass constructor, and never reassigned. bind hands the view and layout
 * id to the data-binding runtime, which picks the concrete class registered for that layout. The
 * cast then returns that class as this base type.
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
 * Data-binding base for R.layout.item_attent_help (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemAttentHelpBindingImpl for it.
 */
public abstract class ItemAttentHelpBinding extends ViewDataBinding {
  @NonNull public final ImageView headImg;
  @NonNull public final TextView sure;
  @NonNull public final TextView tvAddress;
  @NonNull public final TextView tvCarBrand;
  @NonNull public final TextView tvCarColor;
  @NonNull public final TextView tvCarNo;
  @NonNull public final TextView tvContact1;
  @NonNull public final TextView tvContact2;
  @NonNull public final TextView tvDistance;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvPhone;
  @NonNull public final TextView tvRemark;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ItemAttentHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImg, TextView sure, TextView tvAddress,
      TextView tvCarBrand, TextView tvCarColor, TextView tvCarNo, TextView tvContact1,
      TextView tvContact2, TextView tvDistance, TextView tvName, TextView tvPhone,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.sure = sure;
    this.tvAddress = tvAddress;
    this.tvCarBrand = tvCarBrand;
    this.tvCarColor = tvCarColor;
    this.tvCarNo = tvCarNo;
    this.tvContact1 = tvContact1;
    this.tvContact2 = tvContact2;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
  }

  public static ItemAttentHelpBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component, so any component set through
    // DataBindingUtil applies here as well.
    return (ItemAttentHelpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_attent_help);
  }
}
