/*
 * Declares the avatar image and three text views of a driver ranking row, plus a static bind. bind
 * asks the data-binding runtime to build the concrete class registered for that layout id and
 * returns it cast to this base. Fields are set once by the subclass constructor.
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
 * Data-binding base for R.layout.item_driver_rank (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemDriverRankBindingImpl for it.
 */
public abstract class ItemDriverRankBinding extends ViewDataBinding {
  @NonNull public final ImageView headImg;
  @NonNull public final TextView tvLiushui;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvRank;

  /**
   * The subclass passes 0 for _localFieldCount, because the row watches no observable fields.
   */
  protected ItemDriverRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImg, TextView tvLiushui, TextView tvName,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.tvLiushui = tvLiushui;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  public static ItemDriverRankBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, so bind honours whatever component has been
    // set there.
    return (ItemDriverRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_driver_rank);
  }
}
