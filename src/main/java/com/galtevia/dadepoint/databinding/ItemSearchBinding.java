/*
 * Keeps the title and content texts of one search-result row for code that fills them directly.
 * The views are supplied by the subclass constructor, and bind wraps a view inflated from
 * item_search.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_search (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemSearchBindingImpl for it.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base, which sizes its array of field listeners from it.
   * ItemSearchBindingImpl passes 0.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return (ItemSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search);
  }
}
