/*
 * Gives typed access to the views of an item_liushui_record row: a nested RecyclerView, the
 * rlByProp container and six TextViews, which are filled in code. The generated subclass locates
 * all eight views and passes them in, in the same order as the constructor parameters. The static
 * bind attaches a binding to an inflated view.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_liushui_record (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemLiushuiRecordBindingImpl for it.
 */
public abstract class ItemLiushuiRecordBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recycler;
  @NonNull public final RelativeLayout rlByProp;
  @NonNull public final TextView tvMoney;
  @NonNull public final TextView tvNew;
  @NonNull public final TextView tvOld;
  @NonNull public final TextView tvProp;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvTitle;

  /**
   * The parameters must stay in the same order as the subclass's casts, from recycler in slot 1 to
   * tvTitle in slot 8. The first two have distinct types, so a mismatch there throws a
   * ClassCastException. The six TextViews would instead be assigned to the wrong fields without
   * any error.
   */
  protected ItemLiushuiRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, RelativeLayout rlByProp, TextView tvMoney,
      TextView tvNew, TextView tvOld, TextView tvProp, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.rlByProp = rlByProp;
    this.tvMoney = tvMoney;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
    this.tvProp = tvProp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static ItemLiushuiRecordBinding bind(@NonNull View view) {
    // Resolves the subclass through the item_liushui_record layout id, using the default
    // component.
    return (ItemLiushuiRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_liushui_record);
  }
}
