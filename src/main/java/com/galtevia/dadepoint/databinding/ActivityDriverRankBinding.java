/*
 * Binds the driver ranking layout, exposing twenty-four required views: a top-three block of rank
 * containers, images, names and amounts, a list for further ranks, and a bottom row of text views.
 * Both inflate overloads build the tree from R.layout.activity_driver_rank and pass it to bind.
 * bind looks up every child, stopping at the first that is absent, and passes them in one call to
 * the private constructor. Callers fill the text, images and list themselves; this object only
 * keeps the references, and it never changes them after construction.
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

public final class ActivityDriverRankBinding implements ViewBinding {
    /**
     * Top view of the layout, cast to LinearLayout in bind. Any other root type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDateSelect;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView recyclerRank;

    /**
     * rlRank1 is a RelativeLayout while rlRank2, rlRank3 and rlRankTop are LinearLayouts. Changing
     * a container's type in the layout means changing both its field and its lookup type here.
     */
    @NonNull
    public final RelativeLayout rlRank1;

    @NonNull
    public final LinearLayout rlRank2;

    @NonNull
    public final LinearLayout rlRank3;

    @NonNull
    public final LinearLayout rlRankTop;

    @NonNull
    public final TextView tvAmount1;

    @NonNull
    public final TextView tvAmount2;

    @NonNull
    public final TextView tvAmount3;

    @NonNull
    public final TextView tvChazhi;

    @NonNull
    public final TextView tvLiushui;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvTextMenu;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fourteen parameters are TextViews and five are ImageViews, matched only by position.
     * Reordering arguments in bind would compile but bind, for example, tvAmount1 to the view
     * meant for tvAmount2.
     */
    private ActivityDriverRankBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnDateSelect, @NonNull ImageView headImg, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView ivBack,
            @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerRank,
            @NonNull RelativeLayout rlRank1, @NonNull LinearLayout rlRank2,
            @NonNull LinearLayout rlRank3, @NonNull LinearLayout rlRankTop,
            @NonNull TextView tvAmount1, @NonNull TextView tvAmount2, @NonNull TextView tvAmount3,
            @NonNull TextView tvChazhi, @NonNull TextView tvLiushui, @NonNull TextView tvName,
            @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
            @NonNull TextView tvRank, @NonNull TextView tvTextMenu, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDateSelect = btnDateSelect;
        this.headImg = headImg;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.ivBack = ivBack;
        this.llBottom = llBottom;
        this.recyclerRank = recyclerRank;
        this.rlRank1 = rlRank1;
        this.rlRank2 = rlRank2;
        this.rlRank3 = rlRank3;
        this.rlRankTop = rlRankTop;
        this.tvAmount1 = tvAmount1;
        this.tvAmount2 = tvAmount2;
        this.tvAmount3 = tvAmount3;
        this.tvChazhi = tvChazhi;
        this.tvLiushui = tvLiushui;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvRank = tvRank;
        this.tvTextMenu = tvTextMenu;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree unattached; the caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own top view, which bind needs,
        // rather than parent. parent only provides layout parameters. If attachToParent is true
        // and parent is null, addView throws.
        View root = inflater.inflate(R.layout.activity_driver_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverRankBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.btnDateSelect;
            TextView btnDateSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnDateSelect == null) {
                break missingId;
            }

            id = R.id.headImg;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.recyclerRank;
            // Only the list view is found here. No adapter or layout manager is set, so the list
            // shows nothing until a caller supplies them.
            RecyclerView recyclerRank = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRank == null) {
                break missingId;
            }

            id = R.id.rlRank1;
            RelativeLayout rlRank1 = ViewBindings.findChildViewById(rootView, id);
            if (rlRank1 == null) {
                break missingId;
            }

            id = R.id.rlRank2;
            // The declared type is LinearLayout despite the prefix. If the view under R.id.rlRank2
            // is a RelativeLayout, the implicit cast throws ClassCastException rather than the
            // missing-view error.
            LinearLayout rlRank2 = ViewBindings.findChildViewById(rootView, id);
            if (rlRank2 == null) {
                break missingId;
            }

            id = R.id.rlRank3;
            LinearLayout rlRank3 = ViewBindings.findChildViewById(rootView, id);
            if (rlRank3 == null) {
                break missingId;
            }

            id = R.id.rlRankTop;
            LinearLayout rlRankTop = ViewBindings.findChildViewById(rootView, id);
            if (rlRankTop == null) {
                break missingId;
            }

            id = R.id.tvAmount1;
            TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount1 == null) {
                break missingId;
            }

            id = R.id.tvAmount2;
            TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount2 == null) {
                break missingId;
            }

            id = R.id.tvAmount3;
            TextView tvAmount3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount3 == null) {
                break missingId;
            }

            id = R.id.tvChazhi;
            TextView tvChazhi = ViewBindings.findChildViewById(rootView, id);
            if (tvChazhi == null) {
                break missingId;
            }

            id = R.id.tvLiushui;
            TextView tvLiushui = ViewBindings.findChildViewById(rootView, id);
            if (tvLiushui == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tvName3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tvTextMenu;
            TextView tvTextMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvTextMenu == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast holds only when rootView is this layout's top view. Binding a child view or
            // another layout's root fails here or at an earlier lookup.
            return new ActivityDriverRankBinding((LinearLayout) rootView, btnDateSelect, headImg,
                    img1, img2, img3, ivBack, llBottom, recyclerRank, rlRank1, rlRank2, rlRank3,
                    rlRankTop, tvAmount1, tvAmount2, tvAmount3, tvChazhi, tvLiushui, tvName, tvName1,
                    tvName2, tvName3, tvRank, tvTextMenu, tvTitle);
        }
        // id is left at the lookup that failed, so the message gives its resource name. With
        // tvName1 and tvName3 both missing, only tvName1 is reported, and tvName3 shows up only
        // after tvName1 is restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
