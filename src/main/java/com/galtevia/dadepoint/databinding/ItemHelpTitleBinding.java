/*
 * Gives typed access to the title and the nested RecyclerView of an item_help_title row. Callers
 * fill both in code, for example by attaching an adapter to recycler. The generated subclass
 * supplies both views, and the static bind attaches to an inflated view.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_help_title (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemHelpTitleBindingImpl for it.
 */
public abstract class ItemHelpTitleBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recycler;
  @NonNull public final TextView tvTitle;

  /**
   * The parameter order matches the casts in the generated subclass (recycler is slot 1, tvTitle
   * is slot 2). Reordering one side without the other would throw a ClassCastException.
   */
  protected ItemHelpTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  public static ItemHelpTitleBinding bind(@NonNull View view) {
    // Selects the subclass from the item_help_title layout id, using the default binding
    // component.
    return (ItemHelpTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_help_title);
  }
}
