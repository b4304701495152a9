/*
 * Binds the activity_feedback layout to typed fields: the root LinearLayout, a TextView, two
 * EditText fields, a RecyclerView and a GridImageView. Both inflate overloads pass their root to
 * bind, which looks up each child by ID and builds the binding only when all five are present. The
 * binding fills no adapter or content; callers set up the list and image grid themselves.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

import com.elvora.widget.GridImageView;

/**
 * View binding for R.layout.activity_feedback: the root and the views its callers use.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnCommit;
  @NonNull public final EditText etContent;
  @NonNull public final EditText etPhone;
  @NonNull public final RecyclerView rcvFeedBackType;
  @NonNull public final GridImageView selectImageVideo;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull EditText etContent, @NonNull EditText etPhone,
      @NonNull RecyclerView rcvFeedBackType, @NonNull GridImageView selectImageVideo) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.rcvFeedBackType = rcvFeedBackType;
    this.selectImageVideo = selectImageVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching, when requested, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched for, so after a break it identifies the missing view
    // for the message below.
    missingId: {
      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) break missingId;
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) break missingId;
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) break missingId;
      id = R.id.rcvFeedBackType;
      RecyclerView rcvFeedBackType = ViewBindings.findChildViewById(rootView, id);
      if (rcvFeedBackType == null) break missingId;
      // The layout ID is select_image_video while the field is selectImageVideo; renaming either
      // one has to keep this lookup pointing at the layout's ID.
      id = R.id.select_image_video;
      GridImageView selectImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectImageVideo == null) break missingId;
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnCommit, etContent,
          etPhone, rcvFeedBackType, selectImageVideo);
    }
    // Example: if rcvFeedBackType is absent, id is R.id.rcvFeedBackType when the block exits, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
