/*
 * Gives code direct access to the title, the two action texts and the RelativeLayout of one prop
 * row. The subclass passes in views it has already found and cast, and they are stored once in
 * final fields. bind turns an inflated item_prop view into this type.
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
 * Data-binding base for R.layout.item_prop (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemPropBindingImpl for it.
 */
public abstract class ItemPropBinding extends ViewDataBinding {
  @NonNull public final TextView btnTransfer;
  @NonNull public final TextView btnUseState;
  /**
   * ItemPropBindingImpl fills this from the root slot, so it is the row's outermost view rather
   * than a child found by id.
   */
  @NonNull public final RelativeLayout rl;
  @NonNull public final TextView tvTitle;

  protected ItemPropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTransfer, TextView btnUseState, RelativeLayout rl,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTransfer = btnTransfer;
    this.btnUseState = btnUseState;
    this.rl = rl;
    this.tvTitle = tvTitle;
  }

  public static ItemPropBinding bind(@NonNull View view) {
    return (ItemPropBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_prop);
  }
}
