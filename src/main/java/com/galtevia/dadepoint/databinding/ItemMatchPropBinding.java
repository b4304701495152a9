/*
 * Exposes an item_match_prop row's container rl and three TextViews, tvName, tvNum and tvPrice,
 * for code to fill. The generated subclass supplies them in constructor order. The static bind
 * builds a binding for an already inflated view, using the default component.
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
 * Data-binding base for R.layout.item_match_prop (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemMatchPropBindingImpl for it.
 */
public abstract class ItemMatchPropBinding extends ViewDataBinding {
  /**
   * In the generated subclass this is the layout root itself, taken from slot 0, rather than a
   * child view found by id.
   */
  @NonNull public final RelativeLayout rl;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvNum;
  @NonNull public final TextView tvPrice;

  protected ItemMatchPropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rl, TextView tvName, TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  /**
   * Selects the subclass from the item_match_prop layout id. The cast assumes the view came from
   * that layout.
   */
  public static ItemMatchPropBinding bind(@NonNull View view) {
    return (ItemMatchPropBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_match_prop);
  }
}
