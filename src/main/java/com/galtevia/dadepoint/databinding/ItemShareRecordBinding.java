/*
 * Holds the seven views of one share-record row, including a plain View divider, so code can fill
 * or hide them directly. The subclass constructor hands them in already cast, and they stay fixed
 * in final fields. bind attaches this type to a view inflated from item_share_record.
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
 * Data-binding base for R.layout.item_share_record (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemShareRecordBindingImpl for it.
 */
public abstract class ItemShareRecordBinding extends ViewDataBinding {
  /**
   * This field is typed as View rather than a widget, so any view class with this id in the layout
   * passes the cast.
   */
  @NonNull public final View divider;
  @NonNull public final ImageView headImg;
  @NonNull public final TextView tvLiushui;
  @NonNull public final TextView tvMatchState;
  @NonNull public final TextView tvPhone;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvTitle;

  protected ItemShareRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView headImg, TextView tvLiushui,
      TextView tvMatchState, TextView tvPhone, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headImg = headImg;
    this.tvLiushui = tvLiushui;
    this.tvMatchState = tvMatchState;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static ItemShareRecordBinding bind(@NonNull View view) {
    return (ItemShareRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_share_record);
  }
}
