/*
 * Shows an invite screen with the user's invite code as text and as a QR image of a share URL,
 * plus a paged list of invited users fetched with findInviteList. The fields orderBy1, orderBy2
 * and type are shared state: the dialog handlers in onClick set them and call autoRefresh, and the
 * onRefresh block in iniView reads them on every page request. Paging follows the refresh layout's
 * index, and the total count is written only when page 1 loads.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.widget.ImageView

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.galtevia.dadepoint.api.findInviteList
import com.galtevia.dadepoint.common.bottomShareDialog
import com.galtevia.dadepoint.common.shareDialog
import com.galtevia.dadepoint.databinding.ActivityShareFriendBinding
import com.galtevia.dadepoint.ext.inviteCode
import com.galtevia.dadepoint.ui.home.adapter.myShareList
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.extension.dp2px
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.elvora.utils.BitmapUtils

import java.util.ArrayList
import java.util.Hashtable

/**
 * 分享好友页面
 */
class ShareAct : BaseActivity<ActivityShareFriendBinding>() {

    /**
     * Holds the dataList of the most recent page response and is overwritten on each load, so it
     * is never the whole accumulated list.
     */
    lateinit var listBean:ArrayList<DataListBean>
    /**
     * Time sort value sent to findInviteList; the time handlers set it and clear orderBy2, so at
     * most one sort field is non-empty.
     */
    private var orderBy1 = ""
    /**
     * Flow sort value; the flow handlers set it and clear orderBy1.
     */
    private var orderBy2 = ""
    /**
     * Match filter sent with each request; the empty string is what the match handlers use to drop
     * the filter.
     */
    private var type = ""


    override fun getViewBinding(): ActivityShareFriendBinding = ActivityShareFriendBinding.inflate(layoutInflater)

    override fun iniView() {
        with(binding) {
            tvInviteCode.text = "邀请ID:${inviteCode}"
            val codeUrl = "https://tj.app.example/h5/#/?shareNo=${inviteCode}"
            // The QR encodes the same invite code shown in tvInviteCode, so both always show the
            // same code.
            createQRcodeImage(codeUrl, ivQrCode)

            recycler.myShareList()
            refresh.onRefresh {
                scopeNetLife {
                    // The request reads the current filter fields at call time, so any change made
                    // before autoRefresh applies to every page from then on.
                    val result = findInviteList(index.toString(), orderBy1, orderBy2, type)
                    if(index == 1) {//说明是最新的数据
                        binding.tvTotal.text = "(${result.totalCount})"
                    }
                    listBean = result.dataList!!
                    // The lambda's final expression tells the adapter whether more pages exist,
                    // e.g. totalPage "3" with index 2 gives true, and with index 3 gives false,
                    // which stops further loading.
                    addData(listBean){
                        // Checked after the page is added, so an empty first page shows the empty
                        // state and hides the list, while any non-empty result makes it visible
                        // again.
                        if(recycler.bindingAdapter.models!=null&&recycler.bindingAdapter.models!!.size==0){
                            binding.state.showEmpty()
                            recycler.gone()
                        }else{
                            recycler.visible()
                        }
                        result.totalPage?.toInt()!! > index
                    }
                }
            }.autoRefresh()
        }
    }

    /**
     * 将字符串转化为二维码图片并显示在界面上
     *
     * @param url
     *            字符串Url
     * @param imageView
     *            布局中的ImageView控件
     */
    fun createQRcodeImage(url: String?, imageView: ImageView) {
        try {
            // Width and height come from the same 145dp conversion, so the bitmap is square and
            // the pixel array size is their product.
            val QR_WIDTH = dp2px(this, 145f).toInt()
            val QR_HEIGHT = dp2px(this, 145f).toInt()
            // Returns before encoding when the URL is null or empty, leaving the ImageView
            // unchanged.
            if (url == null || "" == url || url.isEmpty()) {
                return
            }
            // 生成二维矩阵,编码时指定大小
            val hints = Hashtable<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            val matrix: BitMatrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints)

            // 二维矩阵转为一维像素数组,也就是一直横着排了
            val pixels = IntArray(QR_WIDTH * QR_HEIGHT)
            for (y in 0 until QR_HEIGHT) {
                for (x in 0 until QR_WIDTH) {
                    if (matrix.get(x, y)) {
                        // Row-major index: with a width of 400 px, the module at x=3, y=2 lands at
                        // 2*400+3 = 803.
                        pixels[y * QR_WIDTH + x] = Color.BLACK
                    } else {
                        pixels[y * QR_WIDTH + x] = Color.WHITE
                    }

                }
            }
            val bitmap =
                Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888)
            // The stride equals QR_WIDTH, matching the row-major layout built in the loop above.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT)
            imageView.setImageBitmap(bitmap)

        } catch (e: WriterException) {
            // Only encoding failures are caught; on one, no bitmap is set and the image stays as
            // it was.
            e.printStackTrace()
        }

    }

    override fun onClick() {
        with(binding) {
            ivBack.onClick {
                finish()
            }
            btnInviteFriend.onClick {
                shareDialog(1)
            }
            btnSaveQrCode.onClick {

                val handler = Handler()
                // The capture runs 1000 ms later, while shareDialog below opens at once, so the
                // dialog is already showing when llCode is converted.
                handler.postDelayed({
                    BitmapUtils.convertViewToBitmap(llCode, this@ShareAct)
                }, 1000)
                shareDialog(1)
            }
            //私信列表
            btnSendMessage.onClick {
                // Opens the list screen with type 8 as its extra.
                start<CustomRecyclerAct> { putExtra("type",8) }
            }
            //时间分类
            tvTimeSelect.onClick {
                bottomShareDialog(text1 = "时间正序", text2 = "时间倒序", text4 = "取消", click1 = {
                    orderBy1 = ""
                    orderBy2 = ""
                    refresh.autoRefresh()
                }, click2 = {
                    orderBy1 = "0"
                    orderBy2 = ""
                    refresh.autoRefresh()
                }, click3 = {
                    orderBy1 = "1"
                    orderBy2 = ""
                    refresh.autoRefresh()
                })
            }
            //流水分类
            tvLiushuiSelect.onClick {
                bottomShareDialog(text1 = "流水从高到低", text2 = "流水从低到高", text4 = "取消", click1 = {
                    orderBy1 = ""
                    orderBy2 = ""
                    refresh.autoRefresh()
                }, click2 = {
                    orderBy1 = ""
                    orderBy2 = "0"
                    refresh.autoRefresh()
                }, click3 = {
                    orderBy1 = ""
                    orderBy2 = "1"
                    refresh.autoRefresh()
                })
            }
            //比赛分类
            tvMatchSelect.onClick {
                // Clearing type removes the match filter, and the label is reset to 全部.
                bottomShareDialog(text1 = "打榜赛", text2 = "排位赛", text3 = "道具赛", text4 = "未参加", click1 = {
                    type = ""
                    tvMatchSelect.text = "全部"
                    refresh.autoRefresh()
                }, click2 = {
                    type = "0"
                    tvMatchSelect.text = "打榜赛"
                    refresh.autoRefresh()
                }, click3 = {
                    type = "1"
                    tvMatchSelect.text = "排位赛"
                    refresh.autoRefresh()
                }, click4 = {
                    type = "2"
                    tvMatchSelect.text = "道具赛"
                    refresh.autoRefresh()
                }, click5 = {
                    type = "3"
                    tvMatchSelect.text = "未参加"
                    refresh.autoRefresh()
                })
            }
        }
    }

    /**
     * Fixed answers to the BaseActivity hooks: no start padding and a hidden top bar.
     */
    override fun startPadding(): Boolean {
        return false
    }

    override fun topBarHide(): Boolean {
        return true
    }
}
