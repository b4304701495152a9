package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_filter (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemFilterBindingImpl.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull public final ImageView img;
  @NonNull public final ImageView imgSelect;
  @NonNull public final RelativeLayout rlImg;
  @NonNull public final TextView tvName;

  protected ItemFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ImageView imgSelect, RelativeLayout rlImg,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgSelect = imgSelect;
    this.rlImg = rlImg;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return (ItemFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filter);
  }
}
