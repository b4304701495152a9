/*
 * Gives typed access to the views of the activity_share_friend layout, so callers never look them
 * up by id themselves. Both inflate overloads build the view tree and pass it to bind, which finds
 * each required child by id and only then calls the private constructor, so bind is the single
 * path to an instance. Every public field is final and set once there, and a layout that lacks one
 * of these ids makes bind throw instead of leaving a field null.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.galtevia.dadepoint.R;

public final class ActivityShareFriendBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out through getRoot; bind casts to
   * FrameLayout, so the layout's outermost element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnInviteFriend;

  @NonNull
  public final TextView btnSaveQrCode;

  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivInviteDescribe;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llInviteRecord;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as PageRefreshLayout, so the layout must declare that class for this id; a view of
   * another class with the same id would make bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLiushuiSelect;

  @NonNull
  public final TextView tvMatchSelect;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final TextView tvTotal;

  private ActivityShareFriendBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnInviteFriend, @NonNull TextView btnSaveQrCode,
      @NonNull TextView btnSendMessage, @NonNull ImageView ivBack, @NonNull ImageView ivInvite,
      @NonNull ImageView ivInviteDescribe, @NonNull ImageView ivQrCode, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llInviteRecord, @NonNull RecyclerView recycler,
      @NonNull PageRefreshLayout refresh, @NonNull RelativeLayout rlTitle,
      @NonNull StateLayout state, @NonNull TextView tvInviteCode,
      @NonNull TextView tvLiushuiSelect, @NonNull TextView tvMatchSelect,
      @NonNull TextView tvTimeSelect, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnInviteFriend = btnInviteFriend;
    this.btnSaveQrCode = btnSaveQrCode;
    this.btnSendMessage = btnSendMessage;
    this.ivBack = ivBack;
    this.ivInvite = ivInvite;
    this.ivInviteDescribe = ivInviteDescribe;
    this.ivQrCode = ivQrCode;
    this.llCode = llCode;
    this.llInviteRecord = llInviteRecord;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.state = state;
    this.tvInviteCode = tvInviteCode;
    this.tvLiushuiSelect = tvLiushuiSelect;
    this.tvMatchSelect = tvMatchSelect;
    this.tvTimeSelect = tvTimeSelect;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the root as FrameLayout rather than plain View, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_ attributes into LayoutParams;
   * the root gets them only when a caller later adds it to a container.
   */
  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root,
    // which bind needs; when attaching, LayoutInflater would return parent instead. A non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_share_friend, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in the order below and stops at the first null, so one call reports at most one
   * absent view. Works on any tree holding these ids, not only one from inflate, as long as its
   * root is a FrameLayout.
   */
  @NonNull
  public static ActivityShareFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that when the lookup fails, id still names that view for
      // the message below.
      id = R.id.btnInviteFriend;
      TextView btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.btnSaveQrCode;
      TextView btnSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQrCode == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      TextView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivInviteDescribe;
      ImageView ivInviteDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteDescribe == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The layout id is ll_code while the field is llCode; this lookup is the only link between
      // them, so renaming the id in the layout means changing it here too.
      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llInviteRecord;
      LinearLayout llInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (llInviteRecord == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvLiushuiSelect;
      TextView tvLiushuiSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLiushuiSelect == null) {
        break missingId;
      }

      id = R.id.tvMatchSelect;
      TextView tvMatchSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSelect == null) {
        break missingId;
      }

      id = R.id.tvTimeSelect;
      TextView tvTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSelect == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityShareFriendBinding((FrameLayout) rootView, btnInviteFriend, btnSaveQrCode,
          btnSendMessage, ivBack, ivInvite, ivInviteDescribe, ivQrCode, llCode, llInviteRecord,
          recycler, refresh, rlTitle, state, tvInviteCode, tvLiushuiSelect, tvMatchSelect,
          tvTimeSelect, tvTotal);
    }
    // getResourceName turns the int id into its "package:type/entry" name. Example: if
    // btnInviteFriend and btnSaveQrCode are found but btnSendMessage is absent, id holds
    // R.id.btnSendMessage and the message ends with "id/btnSendMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
