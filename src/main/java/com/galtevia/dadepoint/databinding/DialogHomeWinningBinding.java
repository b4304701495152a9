/*
 * Binds the dialog_home_winning layout: a RelativeLayout root with a sure TextView and a tvContent
 * TextView. bind checks sure, then tvContent, and throws a NullPointerException for the first one
 * not found. Both inflate overloads route through bind.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

public final class DialogHomeWinningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain TextView here, while the other dialogs above type their sure field as FakeTextView.
   */
  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvContent;

  private DialogHomeWinningBinding(@NonNull RelativeLayout rootView, @NonNull TextView sure,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.sure = sure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeWinningBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; addView attaches afterwards, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeWinningBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException.
      return new DialogHomeWinningBinding((RelativeLayout) rootView, sure, tvContent);
    }
    // Example: with sure present and tvContent absent, id is R.id.tvContent when the break lands
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
