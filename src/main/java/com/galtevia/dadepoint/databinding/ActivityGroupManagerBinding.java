/*
 * Binds the group management screen layout to typed view fields. inflate turns the layout into a
 * view tree and hands its root to bind. bind looks up each required child by id and builds an
 * instance only when all four are found. The finished binding holds the LinearLayout root and the
 * four child views as final fields, so callers read them directly and use getRoot as the content
 * view.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

/**
 * 群管理页面的 ViewBinding。
 *
 * `activity_group_manager.xml` 中需要在代码里访问的控件都会在这里生成一个字段。
 */
public final class ActivityGroupManagerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout
   * root must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  /** 添加群组按钮控件。 */
  @NonNull
  public final TextView btnAddGroup;

  /** 返回按钮控件。 */
  @NonNull
  public final ImageView ivBack;

  /** 列表 RecyclerView。 */
  @NonNull
  public final RecyclerView recycler;

  /** 标题控件。 */
  @NonNull
  public final TextView tvTitle;

  private ActivityGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddGroup, @NonNull ImageView ivBack, @NonNull RecyclerView recycler,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddGroup = btnAddGroup;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, so bind searches the right view. The parent only supplies layout parameters, and
    // attaching is done by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. The block is left normally only through that break, because success returns
    // from inside it.
    missingId: {
      id = R.id.btnAddGroup;
      TextView btnAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGroup == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityGroupManagerBinding((LinearLayout) rootView, btnAddGroup, ivBack, recycler,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
