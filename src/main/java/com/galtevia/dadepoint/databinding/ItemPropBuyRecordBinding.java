/*
 * Keeps the money, state, time and title views of one purchase-record row for code that fills them
 * directly. The subclass constructor supplies the views already found and cast, and they stay
 * fixed for the life of the binding. bind wraps a view already inflated from item_prop_buy_record.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_prop_buy_record (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemPropBuyRecordBindingImpl for it.
 */
public abstract class ItemPropBuyRecordBinding extends ViewDataBinding {
  @NonNull public final TextView tvMoney;
  @NonNull public final TextView tvState;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvTitle;

  protected ItemPropBuyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoney, TextView tvState, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Looks the binding up through the default component. Because the result is cast, the view must
   * belong to this layout.
   */
  public static ItemPropBuyRecordBinding bind(@NonNull View view) {
    return (ItemPropBuyRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_prop_buy_record);
  }
}
