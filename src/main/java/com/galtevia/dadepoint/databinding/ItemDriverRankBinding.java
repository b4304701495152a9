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
 * Data-binding base for R.layout.item_driver_rank (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemDriverRankBindingImpl.
 */
public abstract class ItemDriverRankBinding extends ViewDataBinding {
  @NonNull public final ImageView headImg;
  @NonNull public final TextView tvLiushui;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvRank;

  protected ItemDriverRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImg, TextView tvLiushui, TextView tvName,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.tvLiushui = tvLiushui;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @NonNull
  public static ItemDriverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDriverRankBinding>inflateInternal(inflater, R.layout.item_driver_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDriverRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDriverRankBinding bind(@NonNull View view) {
    return (ItemDriverRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_driver_rank);
  }
}
