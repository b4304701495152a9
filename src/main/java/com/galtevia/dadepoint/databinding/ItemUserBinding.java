/*
 * Abstract data-binding holder for item_user that exposes the avatar ImageView, the RelativeLayout
 * rl and two TextViews, so code can fill a row without findViewById.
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
 * Data-binding base for R.layout.item_user (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemUserBindingImpl for it.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull public final ImageView headImg;
  @NonNull public final RelativeLayout rl;
  @NonNull public final TextView tvMatchState;
  @NonNull public final TextView tvName;

  /**
   * The subclass passes in views already cast from its slot array, and the base only stores them,
   * so each field is final and set once per inflated row.
   */
  protected ItemUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImg, RelativeLayout rl, TextView tvMatchState,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.rl = rl;
    this.tvMatchState = tvMatchState;
    this.tvName = tvName;
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return (ItemUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user);
  }
}
