/*
 * Gives typed, final references to the views of the fragment_mine layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each required descendant by resource id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A binding object is constructed only
 * after all lookups succeed, so its public fields are non-null, and getRoot returns the scroll
 * view that was passed in.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

/**
 * Binds the fragment_mine layout; the private constructor leaves inflate and bind as the ways to
 * get an instance.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The NestedScrollView at the top of the inflated tree; unlike the views below it, bind takes it
   * by cast rather than by lookup.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout llAccountCancellation;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Declared as RelativeLayout, so bind's typed assignment throws ClassCastException if the layout
   * puts another view class under this id.
   */
  @NonNull
  public final RelativeLayout llVip;

  @NonNull
  public final RelativeLayout rlPerson;

  /**
   * A SeekBar reference; this class sets no range or progress on it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountCancellation;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPointCollect;

  @NonNull
  public final TextView tvPointRank;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRescue;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvVersionUpdate;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvWallet;

  /**
   * Called from bind after all lookups succeed; stores the references as given, without checks.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnLogout,
      @NonNull TextView btnOpen, @NonNull ImageView headImg,
      @NonNull LinearLayout llAccountCancellation, @NonNull LinearLayout llProgress,
      @NonNull RelativeLayout llVip, @NonNull RelativeLayout rlPerson, @NonNull SeekBar seekBar,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAccountCancellation,
      @NonNull TextView tvHelp, @NonNull TextView tvMyPoint, @NonNull TextView tvName,
      @NonNull TextView tvOpenVip, @NonNull TextView tvPhone, @NonNull TextView tvPointCollect,
      @NonNull TextView tvPointRank, @NonNull TextView tvProgress, @NonNull TextView tvRescue,
      @NonNull TextView tvShare, @NonNull TextView tvSign, @NonNull TextView tvVersionUpdate,
      @NonNull TextView tvVipDate, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnOpen = btnOpen;
    this.headImg = headImg;
    this.llAccountCancellation = llAccountCancellation;
    this.llProgress = llProgress;
    this.llVip = llVip;
    this.rlPerson = rlPerson;
    this.seekBar = seekBar;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvHelp = tvHelp;
    this.tvMyPoint = tvMyPoint;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvPhone = tvPhone;
    this.tvPointCollect = tvPointCollect;
    this.tvPointRank = tvPointRank;
    this.tvProgress = tvProgress;
    this.tvRescue = tvRescue;
    this.tvShare = tvShare;
    this.tvSign = tvSign;
    this.tvVersionUpdate = tvVersionUpdate;
    this.tvVipDate = tvVipDate;
    this.tvWallet = tvWallet;
  }

  /**
   * Returns the root narrowed to NestedScrollView, the same object passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent-derived LayoutParams; attaching getRoot() to a container
   * is left to the caller.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams here; attaching through addView
    // below keeps the inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view, or ClassCastException if a found
   * view or rootView is not of the declared class.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; because
    // checking stops at the first null, a layout missing both tvHelp and tvWallet is reported as
    // missing tvHelp only.
    missingId: {
      id = R.id.btnLogout;
      // findChildViewById looks only below rootView and yields null for an id no descendant
      // carries.
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.llAccountCancellation;
      LinearLayout llAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llAccountCancellation == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llVip;
      RelativeLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rlPerson;
      RelativeLayout rlPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvAccountCancellation;
      TextView tvAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancellation == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMyPoint;
      TextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPointCollect;
      TextView tvPointCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCollect == null) {
        break missingId;
      }

      id = R.id.tvPointRank;
      TextView tvPointRank = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRank == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRescue;
      TextView tvRescue = ViewBindings.findChildViewById(rootView, id);
      if (tvRescue == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvVersionUpdate;
      TextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tvVipDate;
      TextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after every child was found, so a root that has all the
      // children but is another class fails here with ClassCastException rather than a
      // missing-view error.
      return new FragmentMineBinding((NestedScrollView) rootView, btnLogout, btnOpen, headImg,
          llAccountCancellation, llProgress, llVip, rlPerson, seekBar, tvAboutUs,
          tvAccountCancellation, tvHelp, tvMyPoint, tvName, tvOpenVip, tvPhone, tvPointCollect,
          tvPointRank, tvProgress, tvRescue, tvShare, tvSign, tvVersionUpdate, tvVipDate, tvWallet);
    }
    // Resolves the id to a name such as com.galtevia.dadepoint:id/btnLogout for the message. The
    // method throws rather than returning null, so no partial binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception fires while the layout is being bound, so a layout that lacks a view is caught
    // when the screen is built rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
