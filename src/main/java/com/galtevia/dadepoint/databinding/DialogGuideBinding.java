/*
 * Binds the dialog_guide layout, whose RelativeLayout root holds a LinearLayout bottomCircle, two
 * ImageViews, a nested RelativeLayout rlHelp and two TextViews. inflate creates the tree and hands
 * it to bind, which checks the six looked-up children in order and throws for the first one
 * missing. The rl field is not looked up; it is the root itself, so rl and getRoot() return the
 * same object.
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

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomCircle;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final TextView tvJoinMatch;

  @NonNull
  public final TextView tvNewAddress;

  private DialogGuideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomCircle,
      @NonNull ImageView headImg, @NonNull ImageView img, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlHelp, @NonNull TextView tvJoinMatch, @NonNull TextView tvNewAddress) {
    this.rootView = rootView;
    this.bottomCircle = bottomCircle;
    this.headImg = headImg;
    this.img = img;
    this.rl = rl;
    this.rlHelp = rlHelp;
    this.tvJoinMatch = tvJoinMatch;
    this.tvNewAddress = tvNewAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shorthand: there is no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the new root rather than the parent. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomCircle;
      LinearLayout bottomCircle = ViewBindings.findChildViewById(rootView, id);
      if (bottomCircle == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // rl takes the root instead of a lookup, because the child search covers views under
      // rootView, not rootView itself. id is not set here, so a failure can never be blamed on rl.
      // If the root is not a RelativeLayout, this cast throws ClassCastException before rlHelp is
      // checked.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rlHelp;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.tvJoinMatch;
      TextView tvJoinMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMatch == null) {
        break missingId;
      }

      id = R.id.tvNewAddress;
      TextView tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as rl, so the binding holds one
      // object under two names.
      return new DialogGuideBinding((RelativeLayout) rootView, bottomCircle, headImg, img, rl,
          rlHelp, tvJoinMatch, tvNewAddress);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
