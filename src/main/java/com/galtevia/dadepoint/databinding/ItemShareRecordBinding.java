package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_share_record (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemShareRecordBindingImpl.
 */
public abstract class ItemShareRecordBinding extends ViewDataBinding {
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

  @NonNull
  public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemShareRecordBinding>inflateInternal(inflater, R.layout.item_share_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareRecordBinding bind(@NonNull View view) {
    return (ItemShareRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_share_record);
  }
}
