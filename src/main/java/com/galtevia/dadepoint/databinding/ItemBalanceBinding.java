package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_balance (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemBalanceBindingImpl.
 */
public abstract class ItemBalanceBinding extends ViewDataBinding {
  @NonNull public final TextView tvMoney;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvTitle;

  protected ItemBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoney, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBalanceBinding>inflateInternal(inflater, R.layout.item_balance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBalanceBinding bind(@NonNull View view) {
    return (ItemBalanceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_balance);
  }
}
