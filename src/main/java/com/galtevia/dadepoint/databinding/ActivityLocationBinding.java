/*
 * Gives typed access to the views of the map screen: a Baidu MapView, a CanvasView overlay,
 * several buttons and text views, and four plain color views. inflate builds the view tree from
 * the layout and always passes its root to bind. bind searches for the twenty-two required
 * children in a fixed order and either returns a binding holding all of them or throws naming the
 * first id it could not find. All fields are final and set once in the private constructor, so a
 * binding never holds a partial set of views.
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

import com.baidu.mapapi.map.MapView;
import com.galtevia.dadepoint.R;
import com.galtevia.dadepoint.ui.widget.CanvasView;

/**
 * 地图主页面的 ViewBinding。
 *
 * `activity_location.xml` 里每个带 id 的控件在这里都会有一个成员字段。
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to RelativeLayout, so only a view whose root
   * is a RelativeLayout can be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** 广播按钮。 */
  @NonNull
  public final TextView btnBroadcast;

  /** 下单按钮。 */
  @NonNull
  public final ImageView btnCreateOrder;

  /** 筛选入口。 */
  @NonNull
  public final TextView btnFilter;

  /** 导航按钮。 */
  @NonNull
  public final TextView btnNavigation;

  /** 公告按钮。 */
  @NonNull
  public final TextView btnNotice;

  /** 地图刷新按钮。 */
  @NonNull
  public final ImageView btnRefresh;

  /** 回到当前位置按钮。 */
  @NonNull
  public final ImageView btnResetLocation;

  /** 设点按钮。 */
  @NonNull
  public final TextView btnSetPoint;

  /** 绘制叠加层。 */
  @NonNull
  public final CanvasView canvasView;

  /**
   * The four color fields are typed as plain View, so only View methods such as setBackgroundColor
   * or setVisibility can be called on them without a cast.
   */
  @NonNull
  public final View color1;

  @NonNull
  public final View color2;

  @NonNull
  public final View color3;

  @NonNull
  public final View color4;

  /** 返回按钮。 */
  @NonNull
  public final ImageView ivBack;

  /** 搜索图标。 */
  @NonNull
  public final ImageView ivSearch;

  /** 状态图标控件。 */
  @NonNull
  public final ImageView ivState;

  /** 定位相关容器。 */
  @NonNull
  public final LinearLayout llLocation;

  /** 百度地图 MapView。 */
  @NonNull
  public final MapView mMap;

  /** 搜索栏容器。 */
  @NonNull
  public final RelativeLayout rlSearch;

  /** 内容文本。 */
  @NonNull
  public final TextView tvContent;

  /** 搜索框文本。 */
  @NonNull
  public final TextView tvSearch;

  /** 标题文本。 */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   * The parameter order matches the order of the lookups in bind.
   */
  private ActivityLocationBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBroadcast,
      @NonNull ImageView btnCreateOrder, @NonNull TextView btnFilter,
      @NonNull TextView btnNavigation, @NonNull TextView btnNotice,
      @NonNull ImageView btnRefresh, @NonNull ImageView btnResetLocation,
      @NonNull TextView btnSetPoint, @NonNull CanvasView canvasView, @NonNull View color1,
      @NonNull View color2, @NonNull View color3, @NonNull View color4,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivState,
      @NonNull LinearLayout llLocation, @NonNull MapView mMap, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvContent, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBroadcast = btnBroadcast;
    this.btnCreateOrder = btnCreateOrder;
    this.btnFilter = btnFilter;
    this.btnNavigation = btnNavigation;
    this.btnNotice = btnNotice;
    this.btnRefresh = btnRefresh;
    this.btnResetLocation = btnResetLocation;
    this.btnSetPoint = btnSetPoint;
    this.canvasView = canvasView;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivState = ivState;
    this.llLocation = llLocation;
    this.mMap = mMap;
    this.rlSearch = rlSearch;
    this.tvContent = tvContent;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and any layout parameters it would take from a
   * parent are not applied; the result suits setContentView.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToRoot true the inflater would return the parent
    // instead of the layout root, and bind would then search the wrong view. When attachToParent
    // is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves it
    // holding that view's id. For example, if the layout lacked canvasView, the eight button
    // lookups would succeed, id would be R.id.canvasView at the break, and no later view would be
    // searched.
    missingId: {
      id = R.id.btnBroadcast;
      TextView btnBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (btnBroadcast == null) {
        break missingId;
      }

      id = R.id.btnCreateOrder;
      ImageView btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnNavigation;
      TextView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btnNotice;
      TextView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnResetLocation;
      ImageView btnResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnResetLocation == null) {
        break missingId;
      }

      id = R.id.btnSetPoint;
      TextView btnSetPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPoint == null) {
        break missingId;
      }

      id = R.id.canvasView;
      // findChildViewById searches below the root and returns the match typed as the local
      // variable. A view with this id but of another class would fail with ClassCastException
      // here, not with the missing-id error.
      CanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.color1;
      View color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      View color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      View color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      View color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.mMap;
      // The binding only holds this reference; nothing in it calls into the map.
      MapView mMap = ViewBindings.findChildViewById(rootView, id);
      if (mMap == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root cast to
      // RelativeLayout is the one check left, and it throws ClassCastException rather than the
      // missing-id error.
      return new ActivityLocationBinding((RelativeLayout) rootView, btnBroadcast, btnCreateOrder,
          btnFilter, btnNavigation, btnNotice, btnRefresh, btnResetLocation, btnSetPoint,
          canvasView, color1, color2, color3, color4, ivBack, ivSearch, ivState, llLocation, mMap,
          rlSearch, tvContent, tvSearch, tvTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // absent view rather than a bare number. This line runs only after a break from the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
