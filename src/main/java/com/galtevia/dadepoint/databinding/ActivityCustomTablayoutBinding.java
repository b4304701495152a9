/*
 * Binds the tabbed screen layout, which holds a back icon, title and menu text, a record button, a
 * sliding tab strip and a ViewPager. The inflate overloads build the tree from
 * R.layout.activity_custom_tablayout and pass it to bind. bind resolves each child by ID and
 * builds the instance. The binding only holds references; pairing the tab strip with the pager and
 * filling pages are left to callers.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevia.dadepoint.R;

public final class ActivityCustomTablayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnRecord;

    @NonNull
    public final ImageView ivBack;

    /**
     * Tab strip found by ID; nothing here links it to viewPager.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvTextMenu;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    private ActivityCustomTablayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnRecord, @NonNull ImageView ivBack,
            @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTextMenu,
            @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
        // Stores each found view once; every field is final and never reassigned.
        this.rootView = rootView;
        this.btnRecord = btnRecord;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvTextMenu = tvTextMenu;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding manually keeps the returned view as the layout's top view,
        // which bind requires. With attachToParent true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_custom_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomTablayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.btnRecord;
            TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // The assignment casts the found view to SlidingTabLayout. A view of another type
            // under this ID raises ClassCastException, not the missing-view error.
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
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

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Arguments are matched by position; btnRecord, tvTextMenu and tvTitle are all
            // TextViews, so their order must follow the constructor.
            return new ActivityCustomTablayoutBinding((LinearLayout) rootView, btnRecord, ivBack,
                    tabLayout, tvTextMenu, tvTitle, viewPager);
        }
        // Names only the first absent view in lookup order. For example, if tvTitle and viewPager
        // are both missing, the message cites tvTitle alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
