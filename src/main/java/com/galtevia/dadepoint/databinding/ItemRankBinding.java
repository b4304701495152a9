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
 * Data-binding base for R.layout.item_rank (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemRankBindingImpl.
 */
public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull public final ImageView headImg;
  @NonNull public final TextView tvAmount;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvRank;

  protected ItemRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImg, TextView tvAmount, TextView tvName,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRankBinding bind(@NonNull View view) {
    return (ItemRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rank);
  }
}
