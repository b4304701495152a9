/*
 * Binds the dialog_liushui_input layout: cancel and sure FakeTextViews, an EditText etContent, an
 * llMenu LinearLayout, a GridImageView and a title TextView under a RelativeLayout root. It
 * matches the help input dialog without rgType, its RadioButtons, or view1 and view2. bind
 * resolves the six children in field order and throws for the first missing id; both inflate
 * overloads end there.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogLiushuiInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final GridImageView selectImageVideo;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  /**
   * Private: reached only from bind, once all six children are known to be non-null.
   */
  private DialogLiushuiInputBinding(@NonNull RelativeLayout rootView,
      @NonNull FakeTextView cancel, @NonNull EditText etContent, @NonNull LinearLayout llMenu,
      @NonNull GridImageView selectImageVideo, @NonNull FakeTextView sure,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etContent = etContent;
    this.llMenu = llMenu;
    this.selectImageVideo = selectImageVideo;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiushuiInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiushuiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_liushui_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiushuiInputBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      FakeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // The id is spelled select_image_video, while the field is named selectImageVideo.
      id = R.id.select_image_video;
      GridImageView selectImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectImageVideo == null) {
        break missingId;
      }

      id = R.id.sure;
      FakeTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new DialogLiushuiInputBinding((RelativeLayout) rootView, cancel, etContent, llMenu,
          selectImageVideo, sure, title);
    }
    // Example: if etContent is missing, cancel was found and id holds R.id.etContent, so llMenu
    // and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
