/*
 * Abstract data-binding holder for select_image_item with three ImageViews (image, removeImage,
 * videoFlag) and the TextView time, all filled by code.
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
 * Data-binding base for R.layout.select_image_item (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates SelectImageItemBindingImpl for it.
 */
public abstract class SelectImageItemBinding extends ViewDataBinding {
  @NonNull public final ImageView image;
  @NonNull public final ImageView removeImage;
  @NonNull public final TextView time;
  @NonNull public final ImageView videoFlag;

  /**
   * Unlike item_user and item_vip_option, the root is not one of these fields, so callers reach it
   * through getRoot.
   */
  protected SelectImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView removeImage, TextView time,
      ImageView videoFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.removeImage = removeImage;
    this.time = time;
    this.videoFlag = videoFlag;
  }

  public static SelectImageItemBinding bind(@NonNull View view) {
    return (SelectImageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_image_item);
  }
}
