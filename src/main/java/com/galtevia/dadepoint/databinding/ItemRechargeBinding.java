/*
 * Holds the layout, content and title views of one recharge row so code can set them directly. The
 * subclass hands in the views already found and cast. bind converts a view inflated from
 * item_recharge into this binding.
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
 * Data-binding base for R.layout.item_recharge (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemRechargeBindingImpl for it.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {
  /**
   * ItemRechargeBindingImpl fills this from the root slot, so it is the row's own outer view.
   */
  @NonNull public final RelativeLayout rl;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvTitle;

  protected ItemRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rl, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static ItemRechargeBinding bind(@NonNull View view) {
    return (ItemRechargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharge);
  }
}
