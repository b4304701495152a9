/*
 * Builds and configures RecyclerView adapters with the BRV library. Each extension picks a linear
 * or grid layout manager and may add dp-based spacing. It then registers model types with their
 * item layouts, a binder, and click or check handlers, either inline or through a shared setup
 * object. Inline setups pass the BindingAdapter (this) and, where needed, the receiving
 * RecyclerView (this@name) to their handlers, so a click can reach both. selectImages wires a
 * GridImageView to a SelectImagesAdapter that works on copies of the selected media plus a
 * trailing placeholder, and getBitmapFormUrl pulls one frame from a media url.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.galtevia.dadepoint.R
import com.elvora.data.DataListBean
import com.elvora.extension.dp2px
import com.elvora.widget.GridImageView
import com.luck.picture.lib.entity.LocalMedia
import com.ypx.imagepicker.bean.ImageItem
import kotlin.jvm.internal.Ref

/**
 *  我的积分
 */
 fun RecyclerView.myPoint(type: Int) =
    linear().setup {
        // Only DataListBean models get a layout in this list, so an item of any other type has no
        // registered layout to inflate.
        addType<DataListBean>(R.layout.item_point)
        // With singleMode set, BRV keeps at most one item checked, so checking a new item unchecks
        // the previous one.
        singleMode = true
        onBind(
            PointItemBinder(type)
        )
        onClick(R.id.rl, PointLocationClick(this));
        onClick(R.id.tvChangePoint, PointChangeClick(this));
        // Inside setup, this is the BindingAdapter and this@myPoint is the RecyclerView. The like
        // and dislike handlers take both, while the location and change handlers take only the
        // adapter.
        onClick(R.id.tvZan, PointZanClick(this, this@myPoint));//点赞
        onClick(R.id.tvCai, PointCaiClick(this, this@myPoint));//点踩
    }

/**
 *  积分评定列表
 */
fun RecyclerView.pointEvaluationList() = linear().setup(PointEvaluationSetup)

/**
 *  司机积分排行列表
 */
fun RecyclerView.driverRankList() = linear().setup(DriverRankListSetup())


/**
 *  兑换道具匹配.
 */
fun RecyclerView.propMatchList() = linear(RecyclerView.HORIZONTAL)
    .dividerSpace(dp2px(context, 10f).toInt(), DividerOrientation.GRID)
    .setup(PropMatchSetup)
/**
 *  积分收藏
 */
 fun RecyclerView.pointCollect() =
    linear().setup {
        addType<DataListBean>(R.layout.item_point_collect)
        singleMode = true
        onBind(
            PointCollectOnBind
        )
        onClick(R.id.rl, PointCollectOnClick(this))
        onClick(R.id.tvZan, PointCollectZanClick(this, this@pointCollect));//点赞
        onClick(R.id.tvCai, PointCollectCaiClick(this, this@pointCollect));//点踩
    }

/**
 *  道具列表
 */
 fun RecyclerView.propList() =
    linear().setup {
        addType<DataListBean>(R.layout.item_prop)
        singleMode = true
        onBind(
            PropListOnBind
        )
        onClick(R.id.btnUseState, PropListOnClick(this, this@propList));
        onClick(R.id.btnTransfer, PropTransferOnClick(this));
    }

// 通用筛选
 fun RecyclerView.filterList(type: Int) =
    grid(5).setup {
        addType<DataListBean>(R.layout.item_filter)
        // With singleMode off, several grid cells can be checked at once, and FilterListOnChecked
        // is told of every change in check state.
        singleMode = false
        onBind(
            FilterListOnBind(this, type)

        )
        onChecked(
            FilterListOnChecked(this)
        )
    }

/**
 *  图片展示列表
 */
fun RecyclerView.imgList() = linear(RecyclerView.HORIZONTAL)
    .dividerSpace(dp2px(context, 4f).toInt(), DividerOrientation.HORIZONTAL)
    .setup(ImgListSetup)
/**
 *  用户信息列表
 */
fun RecyclerView.userList() = linear()
    .dividerSpace(dp2px(context, 10f).toInt(), DividerOrientation.VERTICAL)
    .setup(UserListSetup)

/**
 * width defaults to null and is only forwarded to ImgListGridOnBind. The grid has three columns,
 * with 8dp spacing between both rows and columns.
 */
fun RecyclerView.imgListGrid(width: Int? = null) =
    grid(3).dividerSpace(dp2px(context, 8f).toInt(), DividerOrientation.GRID)
        .setup {
            // Items here are plain String values rather than DataListBean models.
            addType<String>(R.layout.item_img)
            singleMode = true

            onBind(
                ImgListGridOnBind(width)
            )

            onClick(R.id.img, ImgListGridOnClick(this))
        }

/**
 *  余额/红利明细列表
 */
 fun RecyclerView.balanceDetail() = linear().setup(BalanceDetailSetup())

/**
 *  我的分享列表
 */
 fun RecyclerView.myShareList() = linear().setup(myShareListSetup)

/**
 * 附近Poi列表
 */
 fun RecyclerView.nearby_poi() = linear(scrollEnabled = true).setup(NearbyPoiSetup)

/**
 * 充值项目列表
 */
 fun RecyclerView.rechargeList() = linear(RecyclerView.HORIZONTAL).setup(RechargeListSetup)

/**
 * vip选项列表
 */
 fun RecyclerView.vipOptionList() = linear(RecyclerView.HORIZONTAL).setup(VipOptionListSetup)

/**
 * 帮助中心列表
 */
 fun RecyclerView.helpList() = linear().setup(HelpSetup)

/**
 * 项目类型筛选列表
 */
 fun RecyclerView.textList(type: Int) =
    linear().setup {
        // Both model types bind to the same layout, so the list may mix DataListBean and String
        // items and TextListOnBind has to handle each.
        addType<DataListBean>(R.layout.item_text)
        addType<String>(R.layout.item_text)

        singleMode = true
        onBind(TextListOnBind(type))
        onChecked(TextListOnChecked(this))
    }

/**
 * 标签列表
 */
 fun RecyclerView.tagsList() = linear(RecyclerView.HORIZONTAL).setup(TagsListSetup)

/**
 * 群组标签列表
 */
 fun RecyclerView.groupTagList() = linear(RecyclerView.HORIZONTAL).setup(GroupTagSetup)

/**
 * 投诉意见建议列表
 */
 fun RecyclerView.feedbackList() = linear().setup(FeedbackListSetup)


/**
 * 积分排行列表
 */
 fun RecyclerView.rankList() = linear().setup(RankListSetup)

/**
 * 兑换道具购买记录列表
 */
 fun RecyclerView.propBuyRecordList() = linear().setup(PropBuyRecordSetup)
/**
 * 流水记录列表
 */
 fun RecyclerView.liushuiRecordList() = linear().setup(LiushuiRecordListSetup)

/**
 * 已参与帮助列表
 */
 fun RecyclerView.attendHelpList() = linear().setup(AttendHelpListSetup())

/**
 * 队员列表
 */
 fun RecyclerView.teamMemberList() = linear().setup(TeamMemberListSetup)

/**
 * 通知消息列表
 */
 fun RecyclerView.noticeList() = linear().setup {
    addType<DataListBean>(R.layout.item_notice_message)
    singleMode = true
    onBind(
        NoticeListOnBind
    )
    // Unlike the other click handlers in this file, NoticeListOnClick takes the RecyclerView first
    // and the adapter second.
    onClick(R.id.rl, NoticeListOnClick(this@noticeList, this))
}

/**
 * 帮助中心二级列表
 */
fun RecyclerView.helpListSecond() = linear().setup(HelpListSecondSetup)

/**群组列表*/
fun RecyclerView.groupList() = linear().setup(GroupListSetup)

/**反馈类型列表*/
fun RecyclerView.feedbackTypeList() = linear(RecyclerView.HORIZONTAL).setup(FeedbackTypeListSetup)

/**搜索列表*/
fun RecyclerView.searchList() = linear().setup(SearchSetup)

/**搜索记录列表*/
fun RecyclerView.searchHistoryList() = linear().setup(SearchHistorySetup)


/**
 * 选择图片
 *
 * @param onClick 点击回调
 */
fun GridImageView.selectImages(
    selectList: ArrayList<LocalMedia>,
    activity: Activity,
    hasSelectType: Int = 0,
    maxSelect: Int,
    type: Int = 0,
    isDialog: Boolean = false,
    onClick: (() -> Unit) = {},
    callback: (ArrayList<LocalMedia>) -> Unit,
) {

    // All four lists are created anew on every call, so httpImageList and lastImageItems start
    // empty for each adapter and are never shared between calls.
    var httpImageList = ArrayList<LocalMedia>()
    var lastImageItems = ArrayList<ImageItem>()
    var lastMedia = ArrayList<LocalMedia>()
    var imageItems = ArrayList<ImageItem>()

    // list is the adapter's display copy. selectList itself is also passed on without the
    // placeholder, and lastMedia holds a separate copy of the same entries.
    val list = ArrayList<LocalMedia>()
    // imageItems always starts with one empty ImageItem before it reaches the adapter.
    imageItems.add(ImageItem())
    list.addAll(selectList)
    lastMedia.addAll(selectList)

    // 未选满时追加一个空项占位
    if (list.size < (maxSelect)) {
        // For example, maxSelect 9 with 3 selected gives 4 cells, the last an empty LocalMedia.
        // With 9 or more selected, no placeholder is added.
        list.add(LocalMedia())
    }

    setIsAuto(false)
    // The Ref.BooleanRef is created here with its element false, so only this adapter holds a
    // reference to it.
    this.adapter = SelectImagesAdapter(
        list,
        this,
        Ref.BooleanRef(),
        lastMedia,
        activity,
        httpImageList,
        selectList,
        maxSelect,
        lastImageItems,
        hasSelectType = hasSelectType,
        dialog = isDialog,
        action = onClick,
        imageItems = imageItems,
        callback = callback
    )


}


/**
 * Nothing is caught, so an exception from setDataSource reaches the caller. A null return only
 * comes from frameAtTime.
 */
fun getBitmapFormUrl(url: String): Bitmap? {
    val mmr = MediaMetadataRetriever()
    try {
        mmr.setDataSource(url)
        // frameAtTime asks the retriever for a representative frame of its own choosing and yields
        // null when no frame can be produced.
        val bitmap = mmr.frameAtTime
        return bitmap
    } finally {
        // Releasing frees the retriever's native resources, also when the url can't be read;
        // the bitmap already obtained stays usable afterwards.
        mmr.release()
    }
}
