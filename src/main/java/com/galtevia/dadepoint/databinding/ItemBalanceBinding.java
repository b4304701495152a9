/*
 * Declares the three text views of a balance row and a static bind that asks the data-binding
 * runtime for the concrete binding matching the row's layout id. The fields are filled once by the
 * subclass.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_balance (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemBalanceBindingImpl for it.
 */
public abstract class ItemBalanceBinding extends ViewDataBinding {
  @NonNull public final TextView tvMoney;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvTitle;

  protected ItemBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoney, TextView tvTime, TextView tvTitle) {
    // The local field count given by the subclass is 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static ItemBalanceBinding bind(@NonNull View view) {
    // The layout id tells the runtime which concrete class to build; the cast returns it as this
    // base type.
    return (ItemBalanceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_balance);
  }
}
