/*
 * Holds the two images and four texts of one team-member row so code can set them directly. The
 * subclass constructor supplies the views already found and cast. bind turns a view inflated from
 * item_team_member into this binding.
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
 * Data-binding base for R.layout.item_team_member (no variables; rows are bound in code). The module's
 * DataBinderMapperImpl creates ItemTeamMemberBindingImpl for it.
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

  /**
   * The cast requires that the binding returned is for item_team_member, so the view must come
   * from that layout.
   */
  public static ItemTeamMemberBinding bind(@NonNull View view) {
    return (ItemTeamMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_team_member);
  }
}
