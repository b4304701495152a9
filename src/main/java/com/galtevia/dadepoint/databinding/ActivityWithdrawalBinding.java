/*
 * Gives typed access to the activity_withdrawal views: four EditText inputs, a back image, two
 * LinearLayouts and three TextViews under a NestedScrollView root. inflate produces the tree, and
 * bind resolves every id in declaration order and passes the views to the private constructor, so
 * each public field is set once and is never null. A layout lacking one of these ids makes bind
 * throw rather than return a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The EditText fields hold the widgets themselves, so text read through them is whatever the
   * field contains at the moment of reading.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etBankUser;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private; bind calls it only after all ten lookups return a view.
   */
  private ActivityWithdrawalBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etBankName, @NonNull EditText etBankNum, @NonNull EditText etBankUser,
      @NonNull EditText etNum, @NonNull ImageView ivBack, @NonNull LinearLayout llCardInfo,
      @NonNull LinearLayout llCommit, @NonNull TextView tvAll, @NonNull TextView tvRules,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.etBankNum = etBankNum;
    this.etBankUser = etBankUser;
    this.etNum = etNum;
    this.ivBack = ivBack;
    this.llCardInfo = llCardInfo;
    this.llCommit = llCommit;
    this.tvAll = tvAll;
    this.tvRules = tvRules;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Returns the root typed as NestedScrollView, so no cast is needed to use its scrolling methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout root comes back for bind; addView follows only for
    // a true flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id ends the lookups, so with several absent only the earliest in this order
   * is reported.
   */
  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etBankName;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBankNum;
      EditText etBankNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.etBankUser;
      EditText etBankUser = ViewBindings.findChildViewById(rootView, id);
      if (etBankUser == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      // This layout's id is iv_back while the field is ivBack; the lookup must use the layout's
      // exact id, so a rename in the layout has to be matched here.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCardInfo;
      LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.llCommit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; throws ClassCastException if the root is not a
      // NestedScrollView.
      return new ActivityWithdrawalBinding((NestedScrollView) rootView, etBankName, etBankNum,
          etBankUser, etNum, ivBack, llCardInfo, llCommit, tvAll, tvRules, tvWalletBalance);
    }
    // Example: if every view up to tvAll is found but tvRules is absent, id holds R.id.tvRules,
    // and the message ends with "id/tvRules".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
