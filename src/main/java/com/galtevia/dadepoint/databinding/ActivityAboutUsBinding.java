/*
 * Gives the about-us layout a typed object whose public fields point at its five required views.
 * Both inflate overloads build the tree from R.layout.activity_about_us and pass its root to bind.
 * bind can also wrap a tree that was inflated elsewhere. An instance holds only these view
 * references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevia.dadepoint.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final TextView tvYinSi;

    /**
     * Private, so the only instances are those bind returns, and each has every field filled and
     * non-null.
     */
    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
            @NonNull ImageView ivBack, @NonNull TextView tvPhone, @NonNull TextView tvUser,
            @NonNull TextView tvYinSi) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.ivBack = ivBack;
        this.tvPhone = tvPhone;
        this.tvUser = tvUser;
        this.tvYinSi = tvYinSi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree stays detached, and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand means bind gets the layout's own
        // top view rather than parent. Passing parent still lets layout parameters be resolved
        // against it. If attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvUser;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            id = R.id.tvYinSi;
            TextView tvYinSi = ViewBindings.findChildViewById(rootView, id);
            if (tvYinSi == null) {
                break missingId;
            }

            return new ActivityAboutUsBinding((LinearLayout) rootView, imgLogo, ivBack, tvPhone,
                    tvUser, tvYinSi);
        }
        // id still holds the lookup that failed, so the message names that view. For example, if
        // tvUser and tvYinSi are both absent, only tvUser is reported, because it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
