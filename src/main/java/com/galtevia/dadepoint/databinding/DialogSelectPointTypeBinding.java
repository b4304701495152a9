/*
 * Binds the views of the dialog_select_point_type layout to final fields of one object. Callers
 * get an instance from an inflate method, which inflates the layout and passes its root to bind,
 * or they call bind on a root they inflated themselves. bind looks up the twelve required children
 * one by one and builds the object only when every lookup succeeds. A missing child raises
 * NullPointerException, and a root that is not a RelativeLayout raises ClassCastException.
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
import com.elvora.widget.FakeTextView;

public final class DialogSelectPointTypeBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; the child lookups search beneath it, not the
   * view itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FakeTextView btnSave;

  @NonNull
  public final ImageView daySelect;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgNight;

  @NonNull
  public final LinearLayout llPointType;

  @NonNull
  public final ImageView nightSelect;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlNight;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectPointTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull FakeTextView btnSave, @NonNull ImageView daySelect, @NonNull ImageView imgDay,
      @NonNull ImageView imgNight, @NonNull LinearLayout llPointType, @NonNull ImageView nightSelect,
      @NonNull RelativeLayout rlDay, @NonNull RelativeLayout rlNight, @NonNull TextView tvDay,
      @NonNull TextView tvNight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.daySelect = daySelect;
    this.imgDay = imgDay;
    this.imgNight = imgNight;
    this.llPointType = llPointType;
    this.nightSelect = nightSelect;
    this.rlDay = rlDay;
    this.rlNight = rlNight;
    this.tvDay = tvDay;
    this.tvNight = tvNight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and stays
   * unattached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static DialogSelectPointTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPointTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent then only supplies layout
    // parameters, and inflate returns the layout's own root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.dialog_select_point_type, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order and stop at the first miss, so with both imgNight and tvDay
   * absent only imgNight is named. A view found under an id but of another type throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static DialogSelectPointTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The return at the block's end is its only normal exit, so reaching the code after it means
    // the lookup for id failed.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      FakeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.daySelect;
      ImageView daySelect = ViewBindings.findChildViewById(rootView, id);
      if (daySelect == null) {
        break missingId;
      }

      id = R.id.imgDay;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.imgNight;
      ImageView imgNight = ViewBindings.findChildViewById(rootView, id);
      if (imgNight == null) {
        break missingId;
      }

      id = R.id.llPointType;
      LinearLayout llPointType = ViewBindings.findChildViewById(rootView, id);
      if (llPointType == null) {
        break missingId;
      }

      id = R.id.nightSelect;
      ImageView nightSelect = ViewBindings.findChildViewById(rootView, id);
      if (nightSelect == null) {
        break missingId;
      }

      id = R.id.rlDay;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rlNight;
      RelativeLayout rlNight = ViewBindings.findChildViewById(rootView, id);
      if (rlNight == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvNight;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is checked only after all twelve children are found.
      return new DialogSelectPointTypeBinding((RelativeLayout) rootView, btnClose, btnSave,
          daySelect, imgDay, imgNight, llPointType, nightSelect, rlDay, rlNight, tvDay, tvNight,
          tvTitle);
    }
    // getResourceName gives the full name, e.g. "com.galtevia.dadepoint:id/btnSave" when btnSave is
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull result, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
