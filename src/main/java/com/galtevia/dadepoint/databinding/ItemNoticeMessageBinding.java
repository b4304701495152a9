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
 * Data-binding base for R.layout.item_notice_message (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemNoticeMessageBindingImpl.
 */
public abstract class ItemNoticeMessageBinding extends ViewDataBinding {
  @NonNull public final ImageView ivState;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvTitle;

  protected ItemNoticeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivState, TextView tvContent, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNoticeMessageBinding>inflateInternal(inflater, R.layout.item_notice_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNoticeMessageBinding bind(@NonNull View view) {
    return (ItemNoticeMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notice_message);
  }
}
