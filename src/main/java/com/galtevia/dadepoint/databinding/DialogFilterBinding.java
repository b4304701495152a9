/*
 * Binds the dialog_filter layout, which has a RelativeLayout root, a SlidingTabLayout, an
 * AutoHeightViewPager and four other child views. The inflate overloads inflate the layout and
 * then call bind. bind can also wrap an existing view. bind collects the six children in a fixed
 * order and constructs the binding only when every one is present. The first missing id is
 * reported through a NullPointerException.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevia.dadepoint.R;
import com.galtevia.dadepoint.utils.AutoHeightViewPager;
import com.elvora.widget.FakeTextView;

public final class DialogFilterBinding implements ViewBinding {
  /**
   * Set once and handed out by getRoot. The cast in bind requires the layout's root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FakeTextView btnSave;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutoHeightViewPager viewpager;

  private DialogFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull FakeTextView btnSave, @NonNull RelativeLayout rlBottom,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull AutoHeightViewPager viewpager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.rlBottom = rlBottom;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. The root is attached below,
    // and only when attachToParent is true, which then also needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The generic lookup casts to each local's type, so tabLayout and viewpager must be exactly
    // those classes or subclasses. A view with a matching id but another class fails with
    // ClassCastException at its assignment.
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

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AutoHeightViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogFilterBinding((RelativeLayout) rootView, btnClose, btnSave, rlBottom,
          tabLayout, tvTitle, viewpager);
    }
    // Example: if btnClose, btnSave and rlBottom are found but tabLayout is not, id is
    // R.id.tabLayout. The message names tabLayout, and tvTitle and viewpager are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
