/*
 * Binds the dialog_find_prop layout to typed view references: a RelativeLayout root holding cancel
 * and sure FakeTextViews, an llMenu LinearLayout and three TextViews. Both inflate overloads end
 * in bind, which looks up the six children in field order. It either builds the binding or throws
 * for the first id it cannot find. The binding keeps only these final references, so it stays tied
 * to the one view tree passed to bind.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;
import com.elvora.widget.FakeTextView;

public final class DialogFindPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView cancel;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final FakeTextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPropDescribe;

  @NonNull
  public final TextView tvPropName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogFindPropBinding(@NonNull RelativeLayout rootView, @NonNull FakeTextView cancel,
      @NonNull LinearLayout llMenu, @NonNull FakeTextView sure, @NonNull TextView title,
      @NonNull TextView tvPropDescribe, @NonNull TextView tvPropName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llMenu = llMenu;
    this.sure = sure;
    this.title = title;
    this.tvPropDescribe = tvPropDescribe;
    this.tvPropName = tvPropName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindPropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is never
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params, and addView below does
    // the attaching. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_find_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindPropBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      FakeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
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

      id = R.id.tvPropDescribe;
      TextView tvPropDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPropDescribe == null) {
        break missingId;
      }

      id = R.id.tvPropName;
      TextView tvPropName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root fails here with a
      // ClassCastException after every child lookup has passed.
      return new DialogFindPropBinding((RelativeLayout) rootView, cancel, llMenu, sure, title,
          tvPropDescribe, tvPropName);
    }
    // Reached only through a break. For example, if cancel is found but llMenu is absent, id still
    // holds R.id.llMenu, so the message names llMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
