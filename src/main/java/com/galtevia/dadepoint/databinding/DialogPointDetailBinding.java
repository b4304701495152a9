/*
 * Holds typed references to the views of the point-detail dialog layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree from R.layout.dialog_point_detail and pass
 * it to bind. bind looks up nineteen child views by id in a fixed order, stopping at the first one
 * that is missing and throwing. When every lookup succeeds, the private constructor stores the
 * views in final fields, which callers then reach through getRoot and the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

public final class DialogPointDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCai;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocationDescribe;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPointFeedback;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPointShare;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvZan;

  /**
   * Only bind calls this, and only after all nineteen lookups returned non-null views, so the
   * NonNull markers hold for every field.
   */
  private DialogPointDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoint,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llImg, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rl, @NonNull TextView tvCai, @NonNull TextView tvCarNum,
      @NonNull TextView tvCollect, @NonNull TextView tvDistance, @NonNull TextView tvLocationDescribe,
      @NonNull TextView tvLocationName, @NonNull TextView tvNavigation, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPointFeedback,
      @NonNull TextView tvPointName, @NonNull TextView tvPointShare, @NonNull TextView tvTips,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.llDetail = llDetail;
    this.llImg = llImg;
    this.recycler = recycler;
    this.rl = rl;
    this.tvCai = tvCai;
    this.tvCarNum = tvCarNum;
    this.tvCollect = tvCollect;
    this.tvDistance = tvDistance;
    this.tvLocationDescribe = tvLocationDescribe;
    this.tvLocationName = tvLocationName;
    this.tvNavigation = tvNavigation;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPointFeedback = tvPointFeedback;
    this.tvPointName = tvPointName;
    this.tvPointShare = tvPointShare;
    this.tvTips = tvTips;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are not applied and the
    // root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build layout parameters; attaching is done separately below
    // so that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_point_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the one error path after it, so the
    // throw is written once rather than nineteen times.
    missingId: {
      id = R.id.ivPoint;
      // findChildViewById searches only the views below rootView and returns null when none has
      // the id; a view of another class would fail the implicit cast at this assignment.
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llImg;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvCai;
      TextView tvCai = ViewBindings.findChildViewById(rootView, id);
      if (tvCai == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocationDescribe;
      TextView tvLocationDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDescribe == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPointFeedback;
      TextView tvPointFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvPointFeedback == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tvPointShare;
      TextView tvPointShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPointShare == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvZan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogPointDetailBinding((LinearLayout) rootView, ivPoint, llDetail, llImg,
          recycler, rl, tvCai, tvCarNum, tvCollect, tvDistance, tvLocationDescribe, tvLocationName,
          tvNavigation, tvOrderNum, tvOrderTime, tvPointFeedback, tvPointName, tvPointShare, tvTips,
          tvZan);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout entry, for example one ending in id/tvZan.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw comes before any construction, so no partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
