/*
 * Binds the main screen: a custom AppTabBar, a FrameLayout container, and a progress row made of a
 * LinearLayout, SeekBar and TextView. inflate produces the view tree and hands its root to bind.
 * bind requires all five children and returns a binding holding them together with the
 * RelativeLayout root.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;
import com.galtevia.dadepoint.ui.widget.AppTabBar;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root view given back by getRoot. bind requires it to be a RelativeLayout and casts without
   * checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTabBar appTabBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppTabBar appTabBar,
      @NonNull FrameLayout container, @NonNull LinearLayout llProgress, @NonNull SeekBar seekBar,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.appTabBar = appTabBar;
    this.container = container;
    this.llProgress = llProgress;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root for bind. When
    // attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing. For example, with both
      // seekBar and tvProgress absent, the break happens at seekBar and only that name appears in
      // the exception.
      id = R.id.app_tab_bar;
      AppTabBar appTabBar = ViewBindings.findChildViewById(rootView, id);
      if (appTabBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all constructor arguments are non-null as
      // annotated.
      return new ActivityMainBinding((RelativeLayout) rootView, appTabBar, container, llProgress,
          seekBar, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
