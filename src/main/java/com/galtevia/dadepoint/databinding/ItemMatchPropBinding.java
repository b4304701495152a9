package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

/**
 * Data-binding base for R.layout.item_match_prop (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemMatchPropBindingImpl.
 */
public abstract class ItemMatchPropBinding extends ViewDataBinding {
  @NonNull public final RelativeLayout rl;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvNum;
  @NonNull public final TextView tvPrice;

  protected ItemMatchPropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rl, TextView tvName, TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemMatchPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMatchPropBinding>inflateInternal(inflater, R.layout.item_match_prop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMatchPropBinding bind(@NonNull View view) {
    return (ItemMatchPropBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_match_prop);
  }
}
