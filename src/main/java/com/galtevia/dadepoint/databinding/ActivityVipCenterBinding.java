/*
 * Gives typed, non-null access to the views of activity_vip_center, whose root is a
 * NestedScrollView. inflate builds the tree and passes it to bind; bind resolves each child id in
 * a fixed order and only then calls the private constructor, so an instance exists only when every
 * field has a view. When an id is absent, bind stops with an exception that names that id.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Private top view; getRoot returns it typed as NestedScrollView, and bind's cast requires the
   * layout root to be exactly that class or a subclass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivSelectZFB;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZFB;

  @NonNull
  public final LinearLayout privacyAndUser;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvVipXieYi;

  @NonNull
  public final TextView tvXuFei;

  /**
   * Called only from bind once all fifteen children are found, so no argument is null.
   */
  private ActivityVipCenterBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnOpen,
      @NonNull ImageView headImg, @NonNull ImageView imgSelect, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelectWx, @NonNull ImageView ivSelectZFB, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZFB, @NonNull LinearLayout privacyAndUser,
      @NonNull RecyclerView recycler, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvRule, @NonNull TextView tvVipXieYi, @NonNull TextView tvXuFei) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.headImg = headImg;
    this.imgSelect = imgSelect;
    this.ivBack = ivBack;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectZFB = ivSelectZFB;
    this.llWx = llWx;
    this.llZFB = llZFB;
    this.privacyAndUser = privacyAndUser;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvVipXieYi = tvVipXieYi;
    this.tvXuFei = tvXuFei;
  }

  /**
   * Callers get the NestedScrollView itself and can use its scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and its layout_ attributes are not turned
    // into LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so bind receives the layout root rather than parent; parent, when
    // given, still provides LayoutParams, and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the first null ends them, so a layout missing several ids
   * reports only the earliest one in this sequence.
   */
  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that it names the failing view if the lookup returns
      // null.
      id = R.id.btnOpen;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSelectWx;
      ImageView ivSelectWx = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWx == null) {
        break missingId;
      }

      id = R.id.ivSelectZFB;
      ImageView ivSelectZFB = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectZFB == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.llZFB;
      LinearLayout llZFB = ViewBindings.findChildViewById(rootView, id);
      if (llZFB == null) {
        break missingId;
      }

      // The layout id privacy_and_user maps to the field privacyAndUser; a rename on either side
      // must be matched here, or bind throws for this id.
      id = R.id.privacy_and_user;
      LinearLayout privacyAndUser = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndUser == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvVipXieYi;
      TextView tvVipXieYi = ViewBindings.findChildViewById(rootView, id);
      if (tvVipXieYi == null) {
        break missingId;
      }

      id = R.id.tvXuFei;
      TextView tvXuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuFei == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; throws ClassCastException if the root is not a
      // NestedScrollView.
      return new ActivityVipCenterBinding((NestedScrollView) rootView, btnOpen, headImg, imgSelect,
          ivBack, ivSelectWx, ivSelectZFB, llWx, llZFB, privacyAndUser, recycler, tvContent, tvName,
          tvRule, tvVipXieYi, tvXuFei);
    }
    // Example: if btnOpen through ivSelectZFB are found but llWx is absent, id holds R.id.llWx and
    // getResourceName yields a name ending in "id/llWx" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
