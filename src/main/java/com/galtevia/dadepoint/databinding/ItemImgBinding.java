/*
 * Exposes two ImageViews of an item_img row, the image and the videoFlag overlay, for code to set.
 * The generated subclass finds both views and hands them to the constructor. The static bind
 * attaches a binding to a view that has already been inflated.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_img (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemImgBindingImpl for it.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
  @NonNull public final ImageView img;
  @NonNull public final ImageView videoFlag;

  protected ItemImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ImageView videoFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.videoFlag = videoFlag;
  }

  public static ItemImgBinding bind(@NonNull View view) {
    // Selects the matching subclass by the item_img layout id. The cast depends on the view coming
    // from that layout.
    return (ItemImgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_img);
  }
}
