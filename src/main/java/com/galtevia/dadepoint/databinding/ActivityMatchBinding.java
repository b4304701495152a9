/*
 * Gives typed, non-null field access to the views of the activity_match layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required child id in
 * a fixed order and either builds the binding or throws an exception naming the first id it could
 * not find. The constructor is private and only bind calls it, so every instance has all of its
 * fields filled, and the final fields never change after binding.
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

import com.galtevia.dadepoint.R;

public final class ActivityMatchBinding implements ViewBinding {
    /**
     * This is the root that every field below was found under. bind casts the view it receives to
     * LinearLayout, so the layout's top element must be a LinearLayout or a subclass of it.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each view field's declared type must match the class of the view with that id in the layout,
     * or be a superclass of it. Otherwise the typed assignment in bind throws ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final TextView btnApply;
    @NonNull
    public final TextView btnJoin;
    @NonNull
    public final ImageView btnRefresh;
    @NonNull
    public final TextView btnTips;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llDetail;
    /**
     * This field is filled from the id ll_no_data, not llNoData, so a missing-view error for it
     * names ll_no_data.
     */
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RelativeLayout rlMessage;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvChangci;
    @NonNull
    public final TextView tvDaBang;
    @NonNull
    public final TextView tvDaoju;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvMessageNum;
    @NonNull
    public final TextView tvPaiWei;
    @NonNull
    public final TextView tvPersonNum;
    @NonNull
    public final TextView tvPingtai;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvZhou;

    private ActivityMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
            @NonNull TextView btnJoin, @NonNull ImageView btnRefresh, @NonNull TextView btnTips,
            @NonNull ImageView img, @NonNull ImageView ivBack, @NonNull LinearLayout llDetail,
            @NonNull LinearLayout llNoData, @NonNull RelativeLayout rlMessage, @NonNull TextView tv,
            @NonNull TextView tvChangci, @NonNull TextView tvDaBang, @NonNull TextView tvDaoju,
            @NonNull TextView tvDescribe, @NonNull TextView tvMessageNum,
            @NonNull TextView tvPaiWei, @NonNull TextView tvPersonNum, @NonNull TextView tvPingtai,
            @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvZhou) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnJoin = btnJoin;
        this.btnRefresh = btnRefresh;
        this.btnTips = btnTips;
        this.img = img;
        this.ivBack = ivBack;
        this.llDetail = llDetail;
        this.llNoData = llNoData;
        this.rlMessage = rlMessage;
        this.tv = tv;
        this.tvChangci = tvChangci;
        this.tvDaBang = tvDaBang;
        this.tvDaoju = tvDaoju;
        this.tvDescribe = tvDescribe;
        this.tvMessageNum = tvMessageNum;
        this.tvPaiWei = tvPaiWei;
        this.tvPersonNum = tvPersonNum;
        this.tvPingtai = tvPingtai;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvZhou = tvZhou;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the XML layout parameters of the root are not resolved against any parent,
     * and nothing is attached.
     */
    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException. When parent is non-null, it supplies layout parameters for the root in
     * either case.
     */
    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here because LayoutInflater would otherwise return parent
        // instead of the layout root, and bind would then search and cast the wrong view.
        // Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first id with no matching view, so the error names only that one even when
     * several are absent. ViewBindings.findChildViewById searches the subtrees of rootView's
     * children, not rootView itself.
     */
    @NonNull
    public static ActivityMatchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup so that, after a break, it still holds the failing id for
        // the code after this block.
        missingId: {
            id = R.id.btnApply;
            TextView btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnJoin;
            TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
            // Example: if btnApply is present but btnJoin is absent, the block is left here with
            // id equal to R.id.btnJoin, and the message ends with the resource name of btnJoin.
            if (btnJoin == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btnTips;
            TextView btnTips = ViewBindings.findChildViewById(rootView, id);
            if (btnTips == null) {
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

            id = R.id.llDetail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.ll_no_data;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rlMessage;
            RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
            if (rlMessage == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvChangci;
            TextView tvChangci = ViewBindings.findChildViewById(rootView, id);
            if (tvChangci == null) {
                break missingId;
            }

            id = R.id.tvDaBang;
            TextView tvDaBang = ViewBindings.findChildViewById(rootView, id);
            if (tvDaBang == null) {
                break missingId;
            }

            id = R.id.tvDaoju;
            TextView tvDaoju = ViewBindings.findChildViewById(rootView, id);
            if (tvDaoju == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvMessageNum;
            TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageNum == null) {
                break missingId;
            }

            id = R.id.tvPaiWei;
            TextView tvPaiWei = ViewBindings.findChildViewById(rootView, id);
            if (tvPaiWei == null) {
                break missingId;
            }

            id = R.id.tvPersonNum;
            TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonNum == null) {
                break missingId;
            }

            id = R.id.tvPingtai;
            TextView tvPingtai = ViewBindings.findChildViewById(rootView, id);
            if (tvPingtai == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvZhou;
            TextView tvZhou = ViewBindings.findChildViewById(rootView, id);
            if (tvZhou == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The LinearLayout cast can still
            // throw ClassCastException, which is a different failure from the missing-view error.
            return new ActivityMatchBinding((LinearLayout) rootView, btnApply, btnJoin, btnRefresh,
                    btnTips, img, ivBack, llDetail, llNoData, rlMessage, tv, tvChangci, tvDaBang,
                    tvDaoju, tvDescribe, tvMessageNum, tvPaiWei, tvPersonNum, tvPingtai, tvState,
                    tvTime, tvTitle, tvZhou);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message shows
        // the id as written in the layout rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partially bound object is returned: callers get either a full binding or this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
