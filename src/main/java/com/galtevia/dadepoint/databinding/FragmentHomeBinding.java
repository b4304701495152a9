/*
 * Holds typed references to the views of the fragment_home layout. Both inflate overloads build
 * the view tree from that layout and hand it to bind. bind looks up each required descendant by
 * resource id in a fixed order, and if one cannot be found it throws a NullPointerException naming
 * the first missing view. A binding is constructed only after every lookup succeeds, so all its
 * public fields are non-null and final. getRoot returns the top-level RelativeLayout, which the rl
 * field also points to.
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

import com.baidu.mapapi.map.MapView;
import com.galtevia.dadepoint.R;
import com.galtevia.dadepoint.ui.widget.CanvasView;

/**
 * Binds the fragment_home layout; the constructor is private, so instances come from the static
 * inflate and bind factories.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind passes the same object for the rl
   * field, so the two refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBroadcast;

  @NonNull
  public final ImageView btnCreateOrder;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView btnNavigation;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final TextView btnProt;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnResetLocation;

  @NonNull
  public final TextView btnSetPoint;

  /**
   * Typed as the app's CanvasView, so the view under this id must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CanvasView canvasView;

  /**
   * The four colorN fields are plain View, so bind accepts any view class under those ids.
   */
  @NonNull
  public final View color1;

  @NonNull
  public final View color2;

  @NonNull
  public final View color3;

  @NonNull
  public final View color4;

  @NonNull
  public final ImageView floatImg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Held as a reference only; this class makes no lifecycle calls on the map view.
   */
  @NonNull
  public final MapView mMap;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not a child lookup: bind fills this with the root view itself, so rl and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlMatchFloat;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvLiushui;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPropNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called from bind once every lookup has succeeded; it stores the references without
   * checking them, so the non-null guarantee of the fields rests on bind.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBroadcast,
      @NonNull ImageView btnCreateOrder, @NonNull TextView btnFilter,
      @NonNull TextView btnNavigation, @NonNull TextView btnNotice, @NonNull TextView btnProt,
      @NonNull ImageView btnRefresh, @NonNull ImageView btnResetLocation,
      @NonNull TextView btnSetPoint, @NonNull CanvasView canvasView, @NonNull View color1,
      @NonNull View color2, @NonNull View color3, @NonNull View color4,
      @NonNull ImageView floatImg, @NonNull ImageView headImg, @NonNull ImageView img,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivState,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMenu, @NonNull MapView mMap, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rlMatchFloat, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvContent, @NonNull TextView tvDifference, @NonNull TextView tvLiushui,
      @NonNull TextView tvMatchType, @NonNull TextView tvMore, @NonNull TextView tvPropNum,
      @NonNull TextView tvRank, @NonNull TextView tvSearch, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBroadcast = btnBroadcast;
    this.btnCreateOrder = btnCreateOrder;
    this.btnFilter = btnFilter;
    this.btnNavigation = btnNavigation;
    this.btnNotice = btnNotice;
    this.btnProt = btnProt;
    this.btnRefresh = btnRefresh;
    this.btnResetLocation = btnResetLocation;
    this.btnSetPoint = btnSetPoint;
    this.canvasView = canvasView;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.floatImg = floatImg;
    this.headImg = headImg;
    this.img = img;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivState = ivState;
    this.llDetail = llDetail;
    this.llLocation = llLocation;
    this.llMenu = llMenu;
    this.mMap = mMap;
    this.recycler = recycler;
    this.rl = rl;
    this.rlHelp = rlHelp;
    this.rlMatchFloat = rlMatchFloat;
    this.rlSearch = rlSearch;
    this.tvContent = tvContent;
    this.tvDifference = tvDifference;
    this.tvLiushui = tvLiushui;
    this.tvMatchType = tvMatchType;
    this.tvMore = tvMore;
    this.tvPropNum = tvPropNum;
    this.tvRank = tvRank;
    this.tvSearch = tvSearch;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout class
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes get no
   * LayoutParams from a container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent's type while still returning the root; with true it would return parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required descendant is absent, and ClassCastException when
   * a view found under an id is not the declared class or when rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id in id, so when a null result breaks out of this labelled
    // block, id still holds the id of the missing view. The lookups run in a fixed order and stop
    // at the first miss: if btnFilter and tvTitle were both absent, the break happens at btnFilter
    // and only that view appears in the exception message.
    missingId: {
      id = R.id.btnBroadcast;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no descendant has the id.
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

      id = R.id.btnProt;
      TextView btnProt = ViewBindings.findChildViewById(rootView, id);
      if (btnProt == null) {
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

      id = R.id.floatImg;
      ImageView floatImg = ViewBindings.findChildViewById(rootView, id);
      if (floatImg == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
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

      // rl is the root itself, which a child lookup would not return, so it is taken by cast with
      // no null check; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rlHelp;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rlMatchFloat;
      RelativeLayout rlMatchFloat = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchFloat == null) {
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

      id = R.id.tvDifference;
      TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tvLiushui;
      TextView tvLiushui = ViewBindings.findChildViewById(rootView, id);
      if (tvLiushui == null) {
        break missingId;
      }

      id = R.id.tvMatchType;
      TextView tvMatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchType == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPropNum;
      TextView tvPropNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPropNum == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once no lookup has broken out; the root is cast again for the rootView parameter
      // and is also passed as rl, making both fields the same object.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnBroadcast, btnCreateOrder,
          btnFilter, btnNavigation, btnNotice, btnProt, btnRefresh, btnResetLocation, btnSetPoint,
          canvasView, color1, color2, color3, color4, floatImg, headImg, img, ivBack, ivSearch,
          ivState, llDetail, llLocation, llMenu, mMap, recycler, rl, rlHelp, rlMatchFloat, rlSearch,
          tvContent, tvDifference, tvLiushui, tvMatchType, tvMore, tvPropNum, tvRank, tvSearch,
          tvShare, tvTitle);
    }
    // Converts the numeric id to its full resource name, e.g. com.galtevia.dadepoint:id/btnBroadcast,
    // so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised during bind, so callers of inflate see the missing view when the layout is bound
    // rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
