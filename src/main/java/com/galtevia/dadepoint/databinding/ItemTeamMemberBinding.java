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
 * Data-binding base for R.layout.item_team_member (no variables; the rows are bound in code). Obtained
 * through inflate, bind or the module's DataBinderMapperImpl, which creates ItemTeamMemberBindingImpl.
 */
public abstract class ItemTeamMemberBinding extends ViewDataBinding {
  @NonNull public final ImageView headImg;
  @NonNull public final ImageView imgSelect;
  @NonNull public final TextView tvAmount;
  @NonNull public final TextView tvMatchState;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvTitle;

  protected ItemTeamMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImg, ImageView imgSelect, TextView tvAmount,
      TextView tvMatchState, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.imgSelect = imgSelect;
    this.tvAmount = tvAmount;
    this.tvMatchState = tvMatchState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTeamMemberBinding>inflateInternal(inflater, R.layout.item_team_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeamMemberBinding bind(@NonNull View view) {
    return (ItemTeamMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_team_member);
  }
}
