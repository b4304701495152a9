/*
 * Holds direct references to the seven views of one evaluation row so code can set their text and
 * images without looking them up. The subclass constructor receives the views already found and
 * cast and stores each once in a final field. The static bind turns a view already inflated from
 * item_point_evaluate into this type.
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
 * Data-binding base for R.layout.item_point_evaluate (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemPointEvaluateBindingImpl for it.
 */
public abstract class ItemPointEvaluateBinding extends ViewDataBinding {
  @NonNull public final ImageView headImg;
  @NonNull public final TextView tvCityEva;
  @NonNull public final TextView tvEva;
  @NonNull public final TextView tvEvaScore;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvPointNum;
  @NonNull public final TextView tvTime;

  /**
   * Only subclasses call this. The base ViewDataBinding keeps the component, the root and the
   * count of observed fields, and ItemPointEvaluateBindingImpl passes 0 for that count.
   */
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

  /**
   * The library's result is cast to this type, so the view passed in must come from
   * item_point_evaluate.
   */
  public static ItemPointEvaluateBinding bind(@NonNull View view) {
    return (ItemPointEvaluateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_evaluate);
  }
}
