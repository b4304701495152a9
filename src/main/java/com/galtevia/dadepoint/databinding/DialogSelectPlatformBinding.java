/*
 * Wraps R.layout.dialog_select_platform, a RelativeLayout-rooted dialog with two RecyclerViews
 * inside a LinearLayout plus confirm and cancel texts, in typed references. Both inflate overloads
 * end in bind, which fetches six child views by id in declaration order. If any view is absent,
 * bind throws before construction, so a returned instance always has every field filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

public final class DialogSelectPlatformBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to RelativeLayout, so the layout's root element
   * must stay of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final RecyclerView recyclerClassOne;

  @NonNull
  public final RecyclerView recyclerClassTwo;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private DialogSelectPlatformBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomBg, @NonNull TextView btnConfirm, @NonNull TextView cancel,
      @NonNull LinearLayout llRecycler, @NonNull RecyclerView recyclerClassOne,
      @NonNull RecyclerView recyclerClassTwo) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.btnConfirm = btnConfirm;
    this.cancel = cancel;
    this.llRecycler = llRecycler;
    this.recyclerClassOne = recyclerClassOne;
    this.recyclerClassTwo = recyclerClassTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the root element are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; attaching, if asked for, happens
    // through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPlatformBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path knows which view was missing.
    int id;
    // Each null result breaks out of this block to the single throw after it, so lookups stop at
    // the first missing id.
    missingId: {
      id = R.id.bottomBg;
      // findChildViewById returns null when no view below rootView has the id; a view of another
      // class fails the cast at this assignment.
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.llRecycler;
      LinearLayout llRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerClassOne;
      RecyclerView recyclerClassOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClassOne == null) {
        break missingId;
      }

      id = R.id.recyclerClassTwo;
      RecyclerView recyclerClassTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClassTwo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogSelectPlatformBinding((RelativeLayout) rootView, bottomBg, btnConfirm,
          cancel, llRecycler, recyclerClassOne, recyclerClassTwo);
    }
    // getResourceName turns the numeric id into its full name so the message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
