/*
 * Ties the activity_match_notice layout to typed, non-null references for seventeen of its views
 * plus the LinearLayout at its root. Callers use either inflate overload, which inflates the
 * layout and hands the resulting tree to bind, or call bind directly on a tree that already
 * exists. bind looks up each view by id in a fixed order and builds the instance only once every
 * lookup succeeds, so a constructed binding never holds a null field. The references are final and
 * set once, so the binding keeps pointing at the views it was built from.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

/**
 * Holds only view references, with no listeners or state of its own, so any behaviour lives in
 * whatever code owns the instance.
 */
public final class ActivityMatchNoticeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout, so
   * a layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlEventNotice;

  @NonNull
  public final RelativeLayout rlSystemNotice;

  @NonNull
  public final RelativeLayout rlTeamNotice;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvMessageNum1;

  @NonNull
  public final TextView tvMessageNum2;

  @NonNull
  public final TextView tvMessageNum3;

  @NonNull
  public final TextView tvTextMenu;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   * The constructor itself does no checking.
   */
  private ActivityMatchNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlEventNotice, @NonNull RelativeLayout rlSystemNotice,
      @NonNull RelativeLayout rlTeamNotice, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvMessageNum1,
      @NonNull TextView tvMessageNum2, @NonNull TextView tvMessageNum3,
      @NonNull TextView tvTextMenu, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ivBack = ivBack;
    this.rlEventNotice = rlEventNotice;
    this.rlSystemNotice = rlSystemNotice;
    this.rlTeamNotice = rlTeamNotice;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvMessageNum1 = tvMessageNum1;
    this.tvMessageNum2 = tvMessageNum2;
    this.tvMessageNum3 = tvMessageNum3;
    this.tvTextMenu = tvTextMenu;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  /**
   * Returns the same top-level view that was passed to bind, which makes it suitable for
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityMatchNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from the parent's type even
   * though attachment is deferred. When attachToParent is true the root is added afterwards with
   * addView, and bind runs in both cases.
   */
  @NonNull
  public static ActivityMatchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root as its starting point.
    View root = inflater.inflate(R.layout.activity_match_notice, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Checks run top to bottom, so only the first absent id is reported. If both tvContent2 and
      // tvTime1 were missing, the message would name tvContent2.
      id = R.id.img1;
      // findChildViewById searches the descendants of rootView and returns null on a miss rather
      // than throwing.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlEventNotice;
      RelativeLayout rlEventNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlEventNotice == null) {
        break missingId;
      }

      id = R.id.rlSystemNotice;
      RelativeLayout rlSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemNotice == null) {
        break missingId;
      }

      id = R.id.rlTeamNotice;
      RelativeLayout rlTeamNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamNotice == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvMessageNum1;
      TextView tvMessageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum1 == null) {
        break missingId;
      }

      id = R.id.tvMessageNum2;
      TextView tvMessageNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum2 == null) {
        break missingId;
      }

      id = R.id.tvMessageNum3;
      TextView tvMessageNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum3 == null) {
        break missingId;
      }

      id = R.id.tvTextMenu;
      TextView tvTextMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMenu == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast to LinearLayout comes last, so
      // a wrong root type surfaces only after every child has been found.
      return new ActivityMatchNoticeBinding((LinearLayout) rootView, img1, img2, img3, ivBack,
          rlEventNotice, rlSystemNotice, rlTeamNotice, tvContent1, tvContent2, tvContent3,
          tvMessageNum1, tvMessageNum2, tvMessageNum3, tvTextMenu, tvTime1, tvTime2, tvTime3);
    }
    // getResourceName turns the numeric id into a readable name such as <package>:id/tvTime3, so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException even though nothing was dereferenced, so
    // code that wants to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
