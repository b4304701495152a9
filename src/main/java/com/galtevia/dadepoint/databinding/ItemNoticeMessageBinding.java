/*
 * Gives typed access to an item_notice_message row's ivState icon and its content, time and title
 * TextViews, all filled in code. The generated subclass finds the four views and passes them in
 * constructor order. The static bind attaches a binding to an inflated view.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_notice_message (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemNoticeMessageBindingImpl for it.
 */
public abstract class ItemNoticeMessageBinding extends ViewDataBinding {
  @NonNull public final ImageView ivState;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvTitle;

  /**
   * The order must match the subclass's casts (ivState is slot 1, then tvContent, tvTime and
   * tvTitle are slots 2 to 4). The three TextViews share a type, so a mismatch among them would
   * assign the wrong field without any exception.
   */
  protected ItemNoticeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivState, TextView tvContent, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static ItemNoticeMessageBinding bind(@NonNull View view) {
    // Resolves the subclass by the item_notice_message layout id.
    return (ItemNoticeMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notice_message);
  }
}
