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
 * Data-binding base for R.layout.item_user (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemUserBindingImpl.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull public final ImageView headImg;
  @NonNull public final RelativeLayout rl;
  @NonNull public final TextView tvMatchState;
  @NonNull public final TextView tvName;

  protected ItemUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImg, RelativeLayout rl, TextView tvMatchState,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.rl = rl;
    this.tvMatchState = tvMatchState;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return (ItemUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user);
  }
}
