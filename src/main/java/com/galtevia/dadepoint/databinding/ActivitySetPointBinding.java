/*
 * Gives the point-editing screen typed access to the views of the activity_set_point layout. These
 * are the save button, the point name field with its clear icon, the RelativeLayout rows for name,
 * type, quality and visibility together with their text views, and an image and video grid.
 * inflate inflates the layout, using the given parent only for layout params, and adds it to the
 * parent by hand when asked. It then hands the root to bind, which looks up each view by id and
 * either builds the binding or throws naming the missing id. Any change to an id or element type
 * in the layout has to be matched here.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.elvora.widget.GridImageView;

/**
 * Typed references to the views of the set-point layout, including two views from
 * com.elvora.widget. Every field is non-null because bind checks each one before construction.
 */
public final class ActivitySetPointBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout for this field, so the top element of
   * activity_set_point must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView btnSave;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final TextView btnSelectQuality;

  @NonNull
  public final TextView btnSelectVisible;

  @NonNull
  public final EditText etPointName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final RelativeLayout rlPointName;

  @NonNull
  public final RelativeLayout rlPointQuality;

  @NonNull
  public final RelativeLayout rlPointType;

  @NonNull
  public final RelativeLayout rlPointVisible;

  /**
   * The resource id for this field is select_image_video, not a camel-case id, so bind looks it up
   * under that name.
   */
  @NonNull
  public final GridImageView selectImageVideo;

  @NonNull
  public final TextView tvPointQuality;

  @NonNull
  public final TextView tvPointType;

  @NonNull
  public final TextView tvPointVisible;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order bind finds them. When adding a view, keep this parameter list,
   * the field assignments and the call in bind in the same order. Many neighbouring parameters
   * share a type (TextView, RelativeLayout), so swapping two of them would still compile but would
   * bind the wrong views.
   */
  private ActivitySetPointBinding(@NonNull RelativeLayout rootView, @NonNull FakeTextView btnSave,
      @NonNull TextView btnSelect, @NonNull TextView btnSelectQuality,
      @NonNull TextView btnSelectVisible, @NonNull EditText etPointName, @NonNull ImageView ivClear,
      @NonNull LinearLayout llSet, @NonNull RelativeLayout rlPointName,
      @NonNull RelativeLayout rlPointQuality, @NonNull RelativeLayout rlPointType,
      @NonNull RelativeLayout rlPointVisible, @NonNull GridImageView selectImageVideo,
      @NonNull TextView tvPointQuality, @NonNull TextView tvPointType,
      @NonNull TextView tvPointVisible, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSelect = btnSelect;
    this.btnSelectQuality = btnSelectQuality;
    this.btnSelectVisible = btnSelectVisible;
    this.etPointName = etPointName;
    this.ivClear = ivClear;
    this.llSet = llSet;
    this.rlPointName = rlPointName;
    this.rlPointQuality = rlPointQuality;
    this.rlPointType = rlPointType;
    this.rlPointVisible = rlPointVisible;
    this.selectImageVideo = selectImageVideo;
    this.tvPointQuality = tvPointQuality;
    this.tvPointType = tvPointType;
    this.tvPointVisible = tvPointVisible;
    this.tvTitle = tvTitle;
  }

  /**
   * Typed as RelativeLayout rather than View, so callers need no cast to use layout-specific
   * methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Suits a screen that passes getRoot() to setContentView: nothing is attached, and no parent
   * layout params apply.
   */
  @NonNull
  public static ActivitySetPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new layout root. With true it would return parent, and bind
    // would receive parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_set_point, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null. If ivClear and tvTitle were both
    // missing, id would hold R.id.ivClear when the block ends, so only ivClear is reported.
    missingId: {
      id = R.id.btnSave;
      FakeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btnSelectQuality;
      TextView btnSelectQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectQuality == null) {
        break missingId;
      }

      id = R.id.btnSelectVisible;
      TextView btnSelectVisible = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectVisible == null) {
        break missingId;
      }

      id = R.id.etPointName;
      EditText etPointName = ViewBindings.findChildViewById(rootView, id);
      if (etPointName == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llSet;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.rlPointName;
      RelativeLayout rlPointName = ViewBindings.findChildViewById(rootView, id);
      if (rlPointName == null) {
        break missingId;
      }

      id = R.id.rlPointQuality;
      RelativeLayout rlPointQuality = ViewBindings.findChildViewById(rootView, id);
      if (rlPointQuality == null) {
        break missingId;
      }

      id = R.id.rlPointType;
      RelativeLayout rlPointType = ViewBindings.findChildViewById(rootView, id);
      if (rlPointType == null) {
        break missingId;
      }

      id = R.id.rlPointVisible;
      RelativeLayout rlPointVisible = ViewBindings.findChildViewById(rootView, id);
      if (rlPointVisible == null) {
        break missingId;
      }

      id = R.id.select_image_video;
      GridImageView selectImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectImageVideo == null) {
        break missingId;
      }

      id = R.id.tvPointQuality;
      TextView tvPointQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvPointQuality == null) {
        break missingId;
      }

      id = R.id.tvPointType;
      TextView tvPointType = ViewBindings.findChildViewById(rootView, id);
      if (tvPointType == null) {
        break missingId;
      }

      id = R.id.tvPointVisible;
      TextView tvPointVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvPointVisible == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local passed here was null-checked above; only the cast of rootView to
      // RelativeLayout can still fail.
      return new ActivitySetPointBinding((RelativeLayout) rootView, btnSave, btnSelect,
          btnSelectQuality, btnSelectVisible, etPointName, ivClear, llSet, rlPointName,
          rlPointQuality, rlPointType, rlPointVisible, selectImageVideo, tvPointQuality,
          tvPointType, tvPointVisible, tvTitle);
    }
    // Maps the int id to its resource name for the message. The method throws rather than
    // returning a binding with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
