/*
 * Abstract data-binding holder for item_vip_option: it holds the root RelativeLayout rl and the
 * title, price and old-price TextViews, which code fills for each option row.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_vip_option (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemVipOptionBindingImpl for it.
 */
public abstract class ItemVipOptionBinding extends ViewDataBinding {
  @NonNull public final RelativeLayout rl;
  @NonNull public final TextView tvOldPrice;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvTitle;

  /**
   * The constructor only stores the four views it is given, and the subclass decides which slot
   * each one comes from, so the parameter order must match its call.
   */
  protected ItemVipOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rl, TextView tvOldPrice, TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public static ItemVipOptionBinding bind(@NonNull View view) {
    return (ItemVipOptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip_option);
  }
}
