/*
 * Gives typed access to the title TextView of an item_group_tags row. The generated subclass
 * supplies the view through the constructor. The static bind creates a binding for a view that has
 * already been inflated, using the default component.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_group_tags (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemGroupTagsBindingImpl for it.
 */
public abstract class ItemGroupTagsBinding extends ViewDataBinding {
  @NonNull public final TextView tvTitle;

  protected ItemGroupTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public static ItemGroupTagsBinding bind(@NonNull View view) {
    // Uses the item_group_tags layout id to select the subclass, and the cast assumes the view was
    // inflated from that layout.
    return (ItemGroupTagsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_group_tags);
  }
}
