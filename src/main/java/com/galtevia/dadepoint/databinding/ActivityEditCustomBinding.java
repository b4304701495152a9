/*
 * Turns the activity_edit_custom layout into a typed holder of its root LinearLayout and six child
 * views. Both inflate overloads end in bind, which is the only place views are looked up, so every
 * instance comes from a bind that succeeded. bind either finds all six children or throws, which
 * is why each public field can be final and non-null. Callers inflate or bind once, then use
 * getRoot as the screen's content.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

/**
 * View binding for R.layout.activity_edit_custom: the root and the views its callers use.
 */
public final class ActivityEditCustomBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnSave;
  @NonNull public final EditText etName;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvDescribe;
  @NonNull public final TextView tvPlatform;
  @NonNull public final TextView tvTitle;

  private ActivityEditCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull TextView tvDescribe, @NonNull TextView tvPlatform, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvDescribe = tvDescribe;
    this.tvPlatform = tvPlatform;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container from the root's
    // attributes, while false keeps the root detached; attachToParent true therefore needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_edit_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out, id
    // names exactly that missing view; lookups run in a fixed order and stop at the first one that
    // is absent.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) break missingId;
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) break missingId;
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) break missingId;
      id = R.id.tvPlatform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) break missingId;
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      return new ActivityEditCustomBinding((LinearLayout) rootView, btnSave, etName, ivBack,
          tvDescribe, tvPlatform, tvTitle);
    }
    // Example: a layout lacking etName breaks out with id set to R.id.etName, and the thrown
    // message ends with that ID's resource name in package:id/etName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
