/*
 * Exposes the one title text of a tag row to code that sets it directly. The subclass passes the
 * view in already cast, and bind wraps a view inflated from item_tags.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_tags (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemTagsBindingImpl for it.
 */
public abstract class ItemTagsBinding extends ViewDataBinding {
  @NonNull public final TextView tvTitle;

  protected ItemTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component, so callers need not pass one.
   */
  public static ItemTagsBinding bind(@NonNull View view) {
    return (ItemTagsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tags);
  }
}
