/*
 * Binds the map search-and-pick screen: a search EditText, a results RecyclerView, a Baidu
 * MapView, cancel and confirm buttons, and a LinearLayout container. inflate creates the tree and
 * passes its root to bind. bind finds the six children in declaration order and throws naming the
 * first one absent; otherwise it returns a binding with every field set.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.galtevia.dadepoint.R;
import com.elvora.widget.FakeTextView;

/**
 * 地图搜索选点页的 ViewBinding。
 *
 * `activity_location_search.xml` 里需要在代码里直接操作的控件在这里生成字段。
 */
public final class ActivityLocationSearchBinding implements ViewBinding {
  /**
   * Root handed back by getRoot. bind casts the incoming view to RelativeLayout, so the layout
   * must have one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** “取消” 按钮。 */
  @NonNull
  public final FakeTextView btnCancel;

  /** “确认” 按钮。 */
  @NonNull
  public final FakeTextView btnConfirm;

  /** 搜索输入框。 */
  @NonNull
  public final EditText etSearch;

  /** 容器布局。 */
  @NonNull
  public final LinearLayout ll;

  /** 百度地图 MapView。 */
  @NonNull
  public final MapView mMap;

  /** 搜索结果列表。 */
  @NonNull
  public final RecyclerView recycler;

  private ActivityLocationSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FakeTextView btnCancel, @NonNull FakeTextView btnConfirm,
      @NonNull EditText etSearch, @NonNull LinearLayout ll, @NonNull MapView mMap,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.ll = ll;
    this.mMap = mMap;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching afterwards with
    // addView keeps bind working on the root whichever mode the caller picks.
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups use the layout's snake_case ids such as btn_cancel, while the fields use camelCase
    // names. A break leaves id on the failing lookup, which the code after the block turns into a
    // resource name.
    missingId: {
      id = R.id.btn_cancel;
      FakeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FakeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mMap;
      MapView mMap = ViewBindings.findChildViewById(rootView, id);
      if (mMap == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the root must be a RelativeLayout for the cast
      // to hold.
      return new ActivityLocationSearchBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          etSearch, ll, mMap, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
