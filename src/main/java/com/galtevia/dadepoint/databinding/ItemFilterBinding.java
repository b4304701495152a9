/*
 * Declares a filter option row: an icon, a selection marker, their container and a name label,
 * plus a static bind. bind lets the data-binding runtime build the concrete class registered for
 * this layout id and returns it cast to this base. Fields are assigned once by the subclass.
 */
package com.galtevia.dadepoint.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_filter (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemFilterBindingImpl for it.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull public final ImageView img;
  @NonNull public final ImageView imgSelect;
  @NonNull public final RelativeLayout rlImg;
  @NonNull public final TextView tvName;

  /**
   * _localFieldCount is 0 from the subclass, because no observable fields are watched.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ImageView imgSelect, RelativeLayout rlImg,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgSelect = imgSelect;
    this.rlImg = rlImg;
    this.tvName = tvName;
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    // The layout id selects the concrete class; the default component from DataBindingUtil is
    // passed through.
    return (ItemFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filter);
  }
}
