/*
 * Turns the common_layout layout into a holder for ten children. These include a top bar with its
 * background, image and text views and menu entries, a FrameLayout named content, and a plain View
 * named start. inflate inflates the layout, attaches it to a parent only if asked, and calls bind.
 * bind looks up the ten ids one after another under the root. Each lookup's result is cast to the
 * field's type. The first id that finds nothing ends the search, and bind throws
 * NullPointerException with that id's resource name. A holder is only built when every child is
 * found, so every field of an existing instance refers to a real view.
 */
package com.elvora.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.base.R;

public final class CommonLayoutBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it before building the holder; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blackImage;

  @NonNull
  public final TextView blackText;

  /**
   * A FrameLayout, not a TextView; the assignment in bind casts to FrameLayout, so any other
   * container type under this id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imageMenu;

  /**
   * Typed as plain View, so bind accepts any view class under the start id and only requires that
   * it exists.
   */
  @NonNull
  public final View start;

  @NonNull
  public final TextView textMenu;

  @NonNull
  public final TextView textMenu2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final RelativeLayout topBar;

  private CommonLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView blackImage,
      @NonNull TextView blackText, @NonNull FrameLayout content, @NonNull ImageView imageMenu,
      @NonNull View start, @NonNull TextView textMenu, @NonNull TextView textMenu2,
      @NonNull TextView title, @NonNull ImageView topBackground, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.blackImage = blackImage;
    this.blackText = blackText;
    this.content = content;
    this.imageMenu = imageMenu;
    this.start = start;
    this.textMenu = textMenu;
    this.textMenu2 = textMenu2;
    this.title = title;
    this.topBackground = topBackground;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // Checks run in the order black_image, black_text, content, image_menu, start, text_menu,
    // text_menu_2, title, topBackground, top_bar, so this order decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.black_image;
      ImageView blackImage = ViewBindings.findChildViewById(rootView, id);
      if (blackImage == null) {
        break missingId;
      }

      id = R.id.black_text;
      TextView blackText = ViewBindings.findChildViewById(rootView, id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_menu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.start;
      // Unlike the other lookups, this assignment casts to View, so only a missing view can fail
      // here, not a wrong type.
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.text_menu;
      TextView textMenu = ViewBindings.findChildViewById(rootView, id);
      if (textMenu == null) {
        break missingId;
      }

      id = R.id.text_menu_2;
      TextView textMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (textMenu2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBackground;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The constructor's argument order must match the fields one for one; adding a child means a
      // new field, a constructor parameter and a lookup step here.
      return new CommonLayoutBinding((LinearLayout) rootView, blackImage, blackText, content,
          imageMenu, start, textMenu, textMenu2, title, topBackground, topBar);
    }
    // For example, if only text_menu_2 is missing, six lookups succeed, the seventh fails, and
    // title, topBackground and top_bar are never checked. The message ends in id/text_menu_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
