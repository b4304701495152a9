/*
 * Binds the btnClose, tvPyq, tvTitle and tvWx views of the dialog_share layout, with its
 * RelativeLayout root, to final fields. inflate inflates the layout and passes the root to bind,
 * which builds the object only when all four lookups succeed.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView tvPyq, @NonNull TextView tvTitle, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvPyq = tvPyq;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root stays unattached and gets no layout parameters from a container.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; when a parent is given, only its layout
    // parameters are used here.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search beneath rootView in the order btnClose, tvPyq, tvTitle, tvWx; with tvPyq and
   * tvWx both absent, tvPyq is the one reported.
   */
  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvPyq;
      TextView tvPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast to RelativeLayout follows the four lookups, so a wrong root type surfaces only
      // once all children exist.
      return new DialogShareBinding((RelativeLayout) rootView, btnClose, tvPyq, tvTitle, tvWx);
    }
    // For example, com.galtevia.dadepoint:id/tvTitle when tvTitle is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
