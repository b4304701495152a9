/*
 * Gives the change-point layout a typed object with fields for its sixteen required child views
 * plus the root. Either inflate overload builds the tree from R.layout.activity_change_point and
 * hands the top view to bind. bind looks up each child by ID and passes them all to the private
 * constructor in one call. Callers then reach views such as the name field, the clear icon and the
 * three selector rows through the fields rather than through lookups. Nothing is cached between
 * calls, so each inflate builds a fresh tree and a new binding.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;
import com.elvora.widget.FakeTextView;
import com.elvora.widget.GridImageView;

public final class ActivityChangePointBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FakeTextView btnSave;

    @NonNull
    public final TextView btnSelect;

    @NonNull
    public final TextView btnSelectQuality;

    @NonNull
    public final TextView btnSelectVisible;

    @NonNull
    public final EditText etPointName;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llSet;

    @NonNull
    public final RelativeLayout rlPointName;

    @NonNull
    public final RelativeLayout rlPointQuality;

    @NonNull
    public final RelativeLayout rlPointType;

    @NonNull
    public final RelativeLayout rlPointVisible;

    @NonNull
    public final GridImageView selectImageVideo;

    @NonNull
    public final TextView tvPointQuality;

    @NonNull
    public final TextView tvPointType;

    @NonNull
    public final TextView tvPointVisible;

    @NonNull
    public final TextView tvTitle;

    /**
     * Several parameters share a type, such as the six TextViews and four RelativeLayouts, so they
     * are matched only by position. Swapping two of them in bind would still compile and silently
     * bind the wrong views.
     */
    private ActivityChangePointBinding(@NonNull RelativeLayout rootView,
            @NonNull FakeTextView btnSave, @NonNull TextView btnSelect,
            @NonNull TextView btnSelectQuality, @NonNull TextView btnSelectVisible,
            @NonNull EditText etPointName, @NonNull ImageView ivClear, @NonNull LinearLayout llSet,
            @NonNull RelativeLayout rlPointName, @NonNull RelativeLayout rlPointQuality,
            @NonNull RelativeLayout rlPointType, @NonNull RelativeLayout rlPointVisible,
            @NonNull GridImageView selectImageVideo, @NonNull TextView tvPointQuality,
            @NonNull TextView tvPointType, @NonNull TextView tvPointVisible,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnSelect = btnSelect;
        this.btnSelectQuality = btnSelectQuality;
        this.btnSelectVisible = btnSelectVisible;
        this.etPointName = etPointName;
        this.ivClear = ivClear;
        this.llSet = llSet;
        this.rlPointName = rlPointName;
        this.rlPointQuality = rlPointQuality;
        this.rlPointType = rlPointType;
        this.rlPointVisible = rlPointVisible;
        this.selectImageVideo = selectImageVideo;
        this.tvPointQuality = tvPointQuality;
        this.tvPointType = tvPointType;
        this.tvPointVisible = tvPointVisible;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePointBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a tree with no parent; attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false because a true value would make inflate return parent instead
        // of the layout's top view, and bind needs the top view. A non-null parent here only
        // supplies layout parameters. Calling with attachToParent true and a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_change_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePointBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.btnSave;
            // The lookup returns a generic type that is cast on assignment. If R.id.btnSave
            // belongs to a view that is not a FakeTextView, bind throws ClassCastException here,
            // not the missing-view error. The same holds for every typed lookup below.
            FakeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnSelect;
            TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.btnSelectQuality;
            TextView btnSelectQuality = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectQuality == null) {
                break missingId;
            }

            id = R.id.btnSelectVisible;
            TextView btnSelectVisible = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectVisible == null) {
                break missingId;
            }

            id = R.id.etPointName;
            EditText etPointName = ViewBindings.findChildViewById(rootView, id);
            if (etPointName == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.llSet;
            LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
            if (llSet == null) {
                break missingId;
            }

            id = R.id.rlPointName;
            RelativeLayout rlPointName = ViewBindings.findChildViewById(rootView, id);
            if (rlPointName == null) {
                break missingId;
            }

            id = R.id.rlPointQuality;
            RelativeLayout rlPointQuality = ViewBindings.findChildViewById(rootView, id);
            if (rlPointQuality == null) {
                break missingId;
            }

            id = R.id.rlPointType;
            RelativeLayout rlPointType = ViewBindings.findChildViewById(rootView, id);
            if (rlPointType == null) {
                break missingId;
            }

            id = R.id.rlPointVisible;
            RelativeLayout rlPointVisible = ViewBindings.findChildViewById(rootView, id);
            if (rlPointVisible == null) {
                break missingId;
            }

            // This is the one ID written in snake case while its field is camel case. If the view
            // is absent, the error message shows select_image_video, not selectImageVideo.
            id = R.id.select_image_video;
            GridImageView selectImageVideo = ViewBindings.findChildViewById(rootView, id);
            if (selectImageVideo == null) {
                break missingId;
            }

            id = R.id.tvPointQuality;
            TextView tvPointQuality = ViewBindings.findChildViewById(rootView, id);
            if (tvPointQuality == null) {
                break missingId;
            }

            id = R.id.tvPointType;
            TextView tvPointType = ViewBindings.findChildViewById(rootView, id);
            if (tvPointType == null) {
                break missingId;
            }

            id = R.id.tvPointVisible;
            TextView tvPointVisible = ViewBindings.findChildViewById(rootView, id);
            if (tvPointVisible == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the view given to bind is the layout's top view. Passing a child
            // view, or the root of another layout, fails either here or at one of the lookups
            // above.
            return new ActivityChangePointBinding((RelativeLayout) rootView, btnSave, btnSelect,
                    btnSelectQuality, btnSelectVisible, etPointName, ivClear, llSet, rlPointName,
                    rlPointQuality, rlPointType, rlPointVisible, selectImageVideo, tvPointQuality,
                    tvPointType, tvPointVisible, tvTitle);
        }
        // getResourceName turns the int ID into a readable package:id/name string. For example, if
        // btnSelect is missing, the message ends in id/btnSelect. Because checks run in field
        // order, only the first absent view is named, even when several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
