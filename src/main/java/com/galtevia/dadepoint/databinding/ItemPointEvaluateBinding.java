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
 * Data-binding base for R.layout.item_point_evaluate (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemPointEvaluateBindingImpl.
 */
public abstract class ItemPointEvaluateBinding extends ViewDataBinding {
  @NonNull public final ImageView headImg;
  @NonNull public final TextView tvCityEva;
  @NonNull public final TextView tvEva;
  @NonNull public final TextView tvEvaScore;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvPointNum;
  @NonNull public final TextView tvTime;

  protected ItemPointEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImg, TextView tvCityEva, TextView tvEva,
      TextView tvEvaScore, TextView tvName, TextView tvPointNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.tvCityEva = tvCityEva;
    this.tvEva = tvEva;
    this.tvEvaScore = tvEvaScore;
    this.tvName = tvName;
    this.tvPointNum = tvPointNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemPointEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPointEvaluateBinding>inflateInternal(inflater, R.layout.item_point_evaluate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPointEvaluateBinding bind(@NonNull View view) {
    return (ItemPointEvaluateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_evaluate);
  }
}
