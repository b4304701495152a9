/*
 * Gives code typed access to the group-name TextView of an item_group_manager row. The generated
 * subclass finds the view and passes it to the constructor. The static bind attaches a binding to
 * a view that has already been inflated.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_group_manager (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemGroupManagerBindingImpl for it.
 */
public abstract class ItemGroupManagerBinding extends ViewDataBinding {
  @NonNull public final TextView tvGroupName;

  protected ItemGroupManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
  }

  public static ItemGroupManagerBinding bind(@NonNull View view) {
    // Passes the default binding component and this layout id, so the generated mapper builds the
    // matching subclass. The cast relies on the view having been inflated from item_group_manager.
    return (ItemGroupManagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_group_manager);
  }
}
