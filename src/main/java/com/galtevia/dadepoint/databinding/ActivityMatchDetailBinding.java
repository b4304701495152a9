/*
 * Gives typed, non-null field access to the views of the activity_match_detail layout. These
 * include two RecyclerViews and numbered groups such as img1 to img3, tvAmount1 to tvAmount3,
 * tvName1 to tvName3 and rlRank1 to rlRank3. Callers either call inflate, which inflates that
 * layout and passes its root on, or call bind directly on a root that is already inflated. bind
 * looks up each required id in a fixed order, leaves the block at the first id it cannot find and
 * throws with that id's resource name; only when every lookup succeeds does it call the private
 * constructor. The binding holds only references and sets no text, listeners or adapters on any
 * view.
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

public final class ActivityMatchDetailBinding implements ViewBinding {
    /**
     * The whole lookup runs under this root. getRoot returns it unchanged, and the cast in bind
     * requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnFinish;
    @NonNull
    public final TextView btnHistoryRank;
    @NonNull
    public final TextView btnLiuShuiInput;
    @NonNull
    public final TextView btnLiushuiRecord;
    @NonNull
    public final TextView btnProp;
    /**
     * Declared as ImageView, unlike the other btn fields, which are TextView. The view with this
     * id in the layout must be an ImageView or a subclass, or bind throws ClassCastException at
     * its typed assignment.
     */
    @NonNull
    public final ImageView btnRefresh;
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final ImageView headImg;
    /**
     * img1 to img3 are separate ids, and bind requires all three, so a layout that drops one of
     * them fails to bind.
     */
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llNoData;
    /**
     * bind only locates this list and recyclerRank. Nothing in this class gives them an adapter or
     * a layout manager, so whoever holds the binding must set those before any items appear.
     */
    @NonNull
    public final RecyclerView recyclerProp;
    @NonNull
    public final RecyclerView recyclerRank;
    @NonNull
    public final RelativeLayout rlMessage;
    /**
     * rlRank1 is a RelativeLayout, while rlRank2, rlRank3 and rlRankTop are LinearLayout. Changing
     * any of these elements' class in the layout needs the matching field type changed here, or
     * the cast in bind fails.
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
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmount1;
    @NonNull
    public final TextView tvAmount2;
    @NonNull
    public final TextView tvAmount3;
    @NonNull
    public final TextView tvChangci;
    @NonNull
    public final TextView tvChazhi;
    @NonNull
    public final TextView tvDaojiShi;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvLiushui;
    @NonNull
    public final TextView tvMatchDescribe;
    @NonNull
    public final TextView tvMessageNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final TextView tvPersonNum;
    @NonNull
    public final TextView tvPingtai;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvZhou;

    /**
     * Private and called only from bind, which passes non-null views in the same order as the
     * fields. This argument list must stay in step with that call, because many neighbouring
     * parameters share a type and a swap would compile without any error.
     */
    private ActivityMatchDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnFinish, @NonNull TextView btnHistoryRank,
            @NonNull TextView btnLiuShuiInput, @NonNull TextView btnLiushuiRecord,
            @NonNull TextView btnProp, @NonNull ImageView btnRefresh, @NonNull TextView btnShare,
            @NonNull ImageView headImg, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull ImageView img3, @NonNull ImageView ivBack, @NonNull LinearLayout llNoData,
            @NonNull RecyclerView recyclerProp, @NonNull RecyclerView recyclerRank,
            @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlRank1,
            @NonNull LinearLayout rlRank2, @NonNull LinearLayout rlRank3,
            @NonNull LinearLayout rlRankTop, @NonNull TextView tvAmount,
            @NonNull TextView tvAmount1, @NonNull TextView tvAmount2, @NonNull TextView tvAmount3,
            @NonNull TextView tvChangci, @NonNull TextView tvChazhi, @NonNull TextView tvDaojiShi,
            @NonNull TextView tvDescribe, @NonNull TextView tvLiushui,
            @NonNull TextView tvMatchDescribe, @NonNull TextView tvMessageNum,
            @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvName2,
            @NonNull TextView tvName3, @NonNull TextView tvPersonNum, @NonNull TextView tvPingtai,
            @NonNull TextView tvRank, @NonNull TextView tvState, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull TextView tvZhou) {
        // These are plain assignments: nothing is checked here, because bind has already ensured
        // that every argument is non-null.
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.btnHistoryRank = btnHistoryRank;
        this.btnLiuShuiInput = btnLiuShuiInput;
        this.btnLiushuiRecord = btnLiushuiRecord;
        this.btnProp = btnProp;
        this.btnRefresh = btnRefresh;
        this.btnShare = btnShare;
        this.headImg = headImg;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.ivBack = ivBack;
        this.llNoData = llNoData;
        this.recyclerProp = recyclerProp;
        this.recyclerRank = recyclerRank;
        this.rlMessage = rlMessage;
        this.rlRank1 = rlRank1;
        this.rlRank2 = rlRank2;
        this.rlRank3 = rlRank3;
        this.rlRankTop = rlRankTop;
        this.tvAmount = tvAmount;
        this.tvAmount1 = tvAmount1;
        this.tvAmount2 = tvAmount2;
        this.tvAmount3 = tvAmount3;
        this.tvChangci = tvChangci;
        this.tvChazhi = tvChazhi;
        this.tvDaojiShi = tvDaojiShi;
        this.tvDescribe = tvDescribe;
        this.tvLiushui = tvLiushui;
        this.tvMatchDescribe = tvMatchDescribe;
        this.tvMessageNum = tvMessageNum;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvPersonNum = tvPersonNum;
        this.tvPingtai = tvPingtai;
        this.tvRank = tvRank;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvZhou = tvZhou;
    }

    /**
     * Returns the exact view that bind received, so the hierarchy the caller shows is the one
     * whose children these fields point into.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so layout parameters on the layout's root element are not resolved
     * against a parent, and nothing is attached.
     */
    @NonNull
    public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, it only supplies layout parameters during inflation. It must be
     * non-null if attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root. With true, LayoutInflater would
        // return parent, and bind would look for these ids under parent and cast parent to
        // LinearLayout.
        View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
        if (attachToParent) {
            // bind works on root whether or not it has been attached here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose children contain all the ids below, whether it came from inflate or
     * from an existing hierarchy. Lookups run in the listed order and stop at the first null, so
     * fixing one missing id can reveal the next one on a later run.
     */
    @NonNull
    public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id of the latest lookup, so after a break it names the view that was
        // not found.
        missingId: {
            // ViewBindings.findChildViewById searches below rootView's children and does not match
            // rootView itself, so an id placed on the root element would count as missing.
            id = R.id.btnFinish;
            TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btnHistoryRank;
            TextView btnHistoryRank = ViewBindings.findChildViewById(rootView, id);
            if (btnHistoryRank == null) {
                break missingId;
            }

            id = R.id.btnLiuShuiInput;
            TextView btnLiuShuiInput = ViewBindings.findChildViewById(rootView, id);
            if (btnLiuShuiInput == null) {
                break missingId;
            }

            id = R.id.btnLiushuiRecord;
            TextView btnLiushuiRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnLiushuiRecord == null) {
                break missingId;
            }

            id = R.id.btnProp;
            TextView btnProp = ViewBindings.findChildViewById(rootView, id);
            if (btnProp == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btnShare;
            TextView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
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

            // Looked up under llNoData, the same name as the field, so an error for it names
            // llNoData.
            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            // Because of the typed local, a view with this id that is not a RecyclerView fails
            // here with ClassCastException, not with the missing-view error.
            id = R.id.recyclerProp;
            RecyclerView recyclerProp = ViewBindings.findChildViewById(rootView, id);
            if (recyclerProp == null) {
                break missingId;
            }

            id = R.id.recyclerRank;
            RecyclerView recyclerRank = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRank == null) {
                break missingId;
            }

            id = R.id.rlMessage;
            RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
            if (rlMessage == null) {
                break missingId;
            }

            // Declared as RelativeLayout, the only one of the rank containers read with that type.
            id = R.id.rlRank1;
            RelativeLayout rlRank1 = ViewBindings.findChildViewById(rootView, id);
            if (rlRank1 == null) {
                break missingId;
            }

            // Must be a LinearLayout in the layout, even though its name matches rlRank1, which is
            // read as a RelativeLayout just above.
            id = R.id.rlRank2;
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

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvAmount1;
            TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount1 == null) {
                break missingId;
            }

            // Example: with tvAmount2 and tvName3 both absent, every lookup up to tvAmount1
            // succeeds, the block is left here at tvAmount2, and the message names tvAmount2;
            // tvName3 is never checked.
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

            id = R.id.tvChangci;
            TextView tvChangci = ViewBindings.findChildViewById(rootView, id);
            if (tvChangci == null) {
                break missingId;
            }

            id = R.id.tvChazhi;
            TextView tvChazhi = ViewBindings.findChildViewById(rootView, id);
            if (tvChazhi == null) {
                break missingId;
            }

            id = R.id.tvDaojiShi;
            TextView tvDaojiShi = ViewBindings.findChildViewById(rootView, id);
            if (tvDaojiShi == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvLiushui;
            TextView tvLiushui = ViewBindings.findChildViewById(rootView, id);
            if (tvLiushui == null) {
                break missingId;
            }

            id = R.id.tvMatchDescribe;
            TextView tvMatchDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchDescribe == null) {
                break missingId;
            }

            id = R.id.tvMessageNum;
            TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageNum == null) {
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

            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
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

            // This is the last lookup, so if only this view is missing, every earlier lookup has
            // already run before the error.
            id = R.id.tvZhou;
            TextView tvZhou = ViewBindings.findChildViewById(rootView, id);
            if (tvZhou == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The LinearLayout cast is the last
            // check, so a wrong root type fails only after the whole search has run.
            return new ActivityMatchDetailBinding((LinearLayout) rootView, btnFinish, btnHistoryRank,
                    btnLiuShuiInput, btnLiushuiRecord, btnProp, btnRefresh, btnShare, headImg,
                    img1, img2, img3, ivBack, llNoData, recyclerProp, recyclerRank, rlMessage,
                    rlRank1, rlRank2, rlRank3, rlRankTop, tvAmount, tvAmount1, tvAmount2, tvAmount3,
                    tvChangci, tvChazhi, tvDaojiShi, tvDescribe, tvLiushui, tvMatchDescribe,
                    tvMessageNum, tvName, tvName1, tvName2, tvName3, tvPersonNum, tvPingtai, tvRank,
                    tvState, tvTime, tvTitle, tvZhou);
        }
        // Converts the failing int id into its package:type/entry resource name, for example one
        // ending in id/tvAmount2 in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, an unchecked exception, so callers need no throws
        // clause, and a missing view surfaces as a crash unless it is caught.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
