/*
 * Builds and shows AnyLayer dialogs from any Context: plain confirm dialogs, a bottom sheet with
 * up to three actions plus cancel, and a help-request card that can dial a phone or open one of
 * three map apps. Each dialog is built the same way: pick a layout, set dimming and dismissal
 * rules, register click-to-dismiss callbacks by view id, fill the views in bindData, then call
 * show. getView may return null, so text is set through safe calls, and an empty label is passed
 * to applyVisible as false to drop that view. The card's address tap opens bottomDialog, whose
 * rows call the map launchers at the end of the file; those launchers catch Exception, so a
 * failure is only printed.
 */
package com.elvora.extension

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.baidu.mapapi.model.LatLng
import com.drake.channel.sendEvent
import com.hjq.permissions.XXPermissions
import com.elvora.base.R
import com.elvora.data.DataListBean
import com.elvora.utils.MapUtil

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.doOnClickToDismiss
import per.goweii.anylayer.ktx.doOnDismiss
import per.goweii.anylayer.ktx.setContentAnimator
import per.goweii.anylayer.ktx.setSwipeDismiss
import per.goweii.anylayer.utils.AnimatorHelper
import per.goweii.visualeffect.view.getActivity

/**
 * 线  确定  取消
 */
fun Context.commonLineDialog(
    content: String = "", cancel: String = "", sure: String = "",
    onCancel: () -> Unit = {}, onSure: () -> Unit = {}) {
    // Both buttons are registered with doOnClickToDismiss, so a tap closes the layer and runs the
    // matching callback, and callers never dismiss anything themselves.
    AnyLayer
        .dialog(this)
        .contentView(R.layout.common_dialog_line)
        .backgroundDimAmount(0.5f)
        .doOnClickToDismiss(
            R.id.cancel,
            listener = {
                onCancel()
            })
        .doOnClickToDismiss(
            R.id.sure,
            listener = {
                onSure()

            })
        .bindData { layer ->
            val contentView = layer.getView<TextView>(R.id.content)
            val sure_tv = layer.getView<TextView>(R.id.sure)
            val cancel_tv = layer.getView<TextView>(R.id.cancel)

            // Every label defaults to an empty string, which reaches applyVisible as false, so a
            // caller leaves out a button or the message simply by not passing it. For example,
            // content = "x" with cancel left empty asks for the cancel view to be hidden.
            sure_tv.applyVisible(sure.isNotEmpty())
            cancel_tv.applyVisible(cancel.isNotEmpty())
            contentView.applyVisible(content.isNotEmpty())

            contentView?.text = content
            sure_tv?.text = sure
            cancel_tv?.text = cancel
        }
        .show()


}

/**
 * 线  确定
 */
fun Context.commonLineOneButtonDialog(
    content: String = "", sure: String = "",
    onSure: () -> Unit = {}) {
    // Wired like commonLineDialog, but the layout has only the sure button, so there is no cancel
    // callback.
    AnyLayer
        .dialog(this)
        .contentView(R.layout.common_dialog_line_one_button)
        .backgroundDimAmount(0.5f)
        .doOnClickToDismiss(
            R.id.sure,
            listener = {
                onSure()

            })
        .bindData { layer ->
            val contentView = layer.getView<TextView>(R.id.content)
            val sure_tv = layer.getView<TextView>(R.id.sure)
            sure_tv.applyVisible(sure.isNotEmpty())
            contentView.applyVisible(content.isNotEmpty())

            contentView?.text = content
            sure_tv?.text = sure
        }
        .show()


}


/**
 * Outside taps and the Back key are both disabled, so sure and cancel are the only controls that
 * close the dialog. If applyVisible hides a view when given false, passing both labels empty
 * leaves nothing that can close it. Both callbacks are nullable and run only when supplied.
 */
@SuppressLint("ResourceType")
fun Context.commonDialogNotCancelable(
    title: String, content: String = "", cancel: String = "", sure: String = "",
    onCancel: (() -> Unit)? = null, onSure: (() -> Unit)? = null, ll_bg: Int? = null,
) {
    AnyLayer
        .dialog(this)
        .contentView(R.layout.common_dialog)
        .outsideTouchedToDismiss(false)
        .cancelableOnClickKeyBack(false)
        .backgroundDimAmount(0.5f)
        .doOnClickToDismiss(
            R.id.cancel,
            listener = {
                onCancel?.let { it() }
            })
        .doOnClickToDismiss(
            R.id.sure,
            listener = {
                onSure?.let { it() }
            })
        .bindData { layer ->
            val contentView = layer.getView<TextView>(R.id.content)
            // The title is always written and is never passed to applyVisible, so it stays
            // whatever visibility the layout gives it, even when empty.
            val title_tv = layer.getView<TextView>(R.id.title)
            val sure_tv = layer.getView<TextView>(R.id.sure)
            val cancel_tv = layer.getView<TextView>(R.id.cancel)
            sure_tv.applyVisible(sure.isNotEmpty())
            cancel_tv.applyVisible(cancel.isNotEmpty())
            contentView.applyVisible(content.isNotEmpty())

            contentView?.text = content
            title_tv?.text = title
            sure_tv?.text = sure
            cancel_tv?.text = cancel
        }
        .show()

}

/**
 * Same layout as commonDialogNotCancelable, but outside taps and Back also dismiss it. Those paths
 * call neither onCancel nor onSure.
 */
@SuppressLint("ResourceType")
fun Context.commonDialog(
    title: String, content: String = "", cancel: String = "", sure: String = "",
    onCancel: (() -> Unit)? = null, onSure: (() -> Unit)? = null, ll_bg: Int? = null,
) {
    // This shares the common_dialog layout and the whole bindData body with
    // commonDialogNotCancelable, so a change to one block usually needs the same change in the
    // other.
    AnyLayer
        .dialog(this)
        .contentView(R.layout.common_dialog)
        .outsideTouchedToDismiss(true)
        .cancelableOnClickKeyBack(true)
        .backgroundDimAmount(0.5f)
        .doOnClickToDismiss(
            R.id.cancel,
            listener = { onCancel?.let { it() }
            })
        .doOnClickToDismiss(
            R.id.sure,
            listener = { onSure?.let { it() }
            })
        .bindData { layer ->
            val contentView = layer.getView<TextView>(R.id.content)
            val title_tv = layer.getView<TextView>(R.id.title)
            val sure_tv = layer.getView<TextView>(R.id.sure)
            val cancel_tv = layer.getView<TextView>(R.id.cancel)
            sure_tv.applyVisible(sure.isNotEmpty())
            cancel_tv.applyVisible(cancel.isNotEmpty())
            contentView.applyVisible(content.isNotEmpty())

            contentView?.text = content
            title_tv?.text = title
            sure_tv?.text = sure
            cancel_tv?.text = cancel
        }
        .show()

}

/**
 * 底部动画
 */
fun Context.bottomDialog(
    one: String, oneColor: Int = R.color.text_333,
    two: String = "", twoColor: Int = R.color.text_333,
    three: String = "", threeColor: Int = R.color.text_333,
    cancel: String = "取消", cancelColor: Int = R.color.text_999,
    onOne: (() -> Unit)? = null, onTwo: (() -> Unit)? = null, onThree: (() -> Unit)? = null, onCancel: (() -> Unit)? = null,) {
    // The sheet is pinned to the bottom, slides in and out with the AnimatorHelper bottom
    // animators and can also be swiped away. All four rows close it on tap and run their optional
    // callback.
    AnyLayer
        .dialog(this)
        .contentView(R.layout.bottoim_dialog)
        .gravity(Gravity.BOTTOM)
        .setSwipeDismiss(8)
        .setContentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createBottomInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator {
                return AnimatorHelper.createBottomOutAnim(target)
            }
        })
        .backgroundDimAmount(0.5f)
        .doOnClickToDismiss(
            R.id.one,
            listener = { onOne?.let { it() }
            })
        .doOnClickToDismiss(
            R.id.two,
            listener = { onTwo?.let { it() }
            })
        .doOnClickToDismiss(
            R.id.three,
            listener = { onThree?.let { it() }
            })
        .doOnClickToDismiss(
            R.id.cancel,
            listener = { onCancel?.let { it() }
            })
        .bindData { layer ->
            val one_tv = layer.getView<TextView>(R.id.one)
            val two_tv = layer.getView<TextView>(R.id.two)
            val three_tv = layer.getView<TextView>(R.id.three)
            val cancel_tv = layer.getView<TextView>(R.id.cancel)
            // getColor takes a color resource id, so every colour argument must be an R.color
            // value, not an ARGB int.
            one_tv?.setTextColor(getColor(oneColor))
            two_tv?.setTextColor(getColor(twoColor))
            three_tv?.setTextColor(getColor(threeColor))
            cancel_tv?.setTextColor(getColor(cancelColor))
            // The first row and the cancel row are never passed to applyVisible, so only two and
            // three depend on being empty. For example, bottomDialog(one = "A") keeps A and a
            // cancel row labelled 取消.
            one_tv?.text = one
            cancel_tv?.text = cancel
            two_tv.applyVisible(two.isNotEmpty())
            three_tv.applyVisible(three.isNotEmpty())
            two_tv?.text = two
            three_tv?.text = three
        }
        .show()

}

/**
 * Shows a card for one help request taken from dataListBean, where the user can accept it, decline
 * it, dial one of three numbers or open the address in a map app. Every dismissal runs two hooks:
 * doOnDismiss passes false to setShowHelpFlag, and the listener added in bindData sends an event
 * under tag_help_dialog_dismiss. Subscribers therefore hear about every close, including after
 * accept or cancel.
 */
fun Context.receiveHelpDialog(
    dataListBean: DataListBean,
) {

    AnyLayer
        .dialog(this)
        .contentView(R.layout.dialog_receive_help)
        .gravity(Gravity.CENTER)
        .setSwipeDismiss(8)
        .setContentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createBottomInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator {
                return AnimatorHelper.createBottomOutAnim(target)
            }
        })
        .doOnDismiss { setShowHelpFlag(false) }
        .backgroundDimAmount(0.5f)
        .bindData { layer ->
            // dismiss回调
            layer.onDismissListener(object : Layer.OnDismissListener {
                override fun onDismissed(layer: Layer) {
                    // The payload "cs" never changes, so receivers can only use the tag to learn
                    // that the card closed.
                    sendEvent("cs", "tag_help_dialog_dismiss")
                }

                override fun onDismissing(layer: Layer) {

                }
            })

            val sure_tv = layer.getView<TextView>(R.id.sure)
            val cancel_tv = layer.getView<TextView>(R.id.cancel)

            val tv_carNo = layer.getView<TextView>(R.id.tvCarNo)
            val tv_carBrand = layer.getView<TextView>(R.id.tvCarBrand)
            val tv_carColor = layer.getView<TextView>(R.id.tvCarColor)
            val tv_phone = layer.getView<TextView>(R.id.tvPhone)
            val tv_contact_1 = layer.getView<TextView>(R.id.tvContact1)
            val tv_contact_2 = layer.getView<TextView>(R.id.tvContact2)
            val tv_address = layer.getView<TextView>(R.id.tvAddress)

            val tv_name = layer.getView<TextView>(R.id.tvName)
            val tv_distance = layer.getView<TextView>(R.id.tvDistance)
            val tv_remark = layer.getView<TextView>(R.id.tvRemark)
            val img_head = layer.getView<ImageView>(R.id.headImg)

            img_head?.loadCircle(dataListBean.uicon!!)

            tv_name?.text = dataListBean.uname
            // A Kotlin string template prints a null distance as the text null, and the value is
            // not rounded, so the bean's own number sets how many decimals appear.
            tv_distance?.text = "距离：${dataListBean.distance}km"
            tv_carNo?.text = dataListBean.carNo
            tv_carBrand?.text = dataListBean.carBrand
            tv_carColor?.text = dataListBean.carColor
            tv_phone?.text = dataListBean.uphone
            tv_contact_1?.text = dataListBean.phoneOne
            tv_contact_2?.text = dataListBean.phoneTwo
            tv_address?.text = dataListBean.address
            tv_remark?.text = dataListBean.remarks

            tv_address?.onClick {
                bottomDialog(
                    one = "高德地图", two = "百度地图", three = "腾讯地图",
                    onOne = {
                        openGaoDeMap(
                            getActivity()!!,
                            "${dataListBean.address}",
                            "${dataListBean.lat}",
                            "${dataListBean.lon}"
                        )
                    },
                    onTwo = {
                        openBaiduMap(
                            getActivity()!!,
                            "${dataListBean.address}",
                            "${dataListBean.address}",
                            "${dataListBean.lat}",
                            "${dataListBean.lon}"
                        )
                    },
                    onThree = {
                        openTencentMap(
                            getActivity()!!,
                            "${dataListBean.address}",
                            "${dataListBean.lat}",
                            "${dataListBean.lon}"
                        )
                    }
                )
            }

            // All three phone views follow one flow. When hasPhonePermission is true the number is
            // dialled at once; otherwise CALL_PHONE is requested through requestPerm and the
            // number is dialled from onGranted. On denial a toast is shown, and only a permanent
            // denial also opens the app's permission settings through XXPermissions. The three
            // blocks differ only in which bean field they dial.
            tv_phone?.onClick {
                if (hasPhonePermission(this)) {
                    openDial(this, dataListBean.uphone!!)
                } else {
                    requestPerm(this.asActivity(),
                        addPermissions = {
                            add(Manifest.permission.CALL_PHONE)
                        },
                        onGranted = { permissions, allGranted ->
                            openDial(this, dataListBean.uphone!!)
                        },
                        onDenied = { permissions, doNotAskAgain ->
                            if (doNotAskAgain) {
                                toast("获取权限失败")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this, permissions)
                            } else {
                                toast("获取权限失败")
                            }
                        })
                }
            }

            tv_contact_1?.onClick {
                if (hasPhonePermission(this)) {
                    openDial(this, dataListBean.phoneOne!!)
                } else {
                    requestPerm(this.asActivity(),
                        addPermissions = {
                            add(Manifest.permission.CALL_PHONE)
                        },
                        onGranted = { permissions, allGranted ->
                            openDial(this, dataListBean.phoneOne!!)
                        },
                        onDenied = { permissions, doNotAskAgain ->
                            if (doNotAskAgain) {
                                toast("获取权限失败")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this, permissions)
                            } else {
                                toast("获取权限失败")
                            }
                        })
                }
            }
            tv_contact_2?.onClick {
                if (hasPhonePermission(this)) {
                    openDial(this, dataListBean.phoneTwo!!)
                } else {
                    requestPerm(this.asActivity(),
                        addPermissions = {
                            add(Manifest.permission.CALL_PHONE)
                        },
                        onGranted = { permissions, allGranted ->
                            openDial(this, dataListBean.phoneTwo!!)
                        },
                        onDenied = { permissions, doNotAskAgain ->
                            if (doNotAskAgain) {
                                toast("获取权限失败")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this, permissions)
                            } else {
                                toast("获取权限失败")
                            }
                        })
                }
            }
            // sure is not registered with doOnClickToDismiss, so it first publishes the bean id as
            // a string under tag_attend_help and then dismisses the card itself. Cancel,
            // registered below, publishes the same id under tag_attend_help_cancel.
            sure_tv?.onClick {
                sendEvent(dataListBean.id.toString(), "tag_attend_help")
                layer.dismiss()
            }

        }

        .doOnClickToDismiss(
            R.id.cancel,
            listener = {
                sendEvent(dataListBean.id.toString(), "tag_attend_help_cancel")
            })
        .show()

}


fun openGaoDeMap(
    activity: Activity,
    name: String,
    lat: String,
    lon: String,
) {
    try {
        activity.startActivity(
            Intent.getIntent(
                "androidamap://viewMap?" + "sourceApplication" + "=大德导航&poiname=" + Uri.encode(name) + "&lat=" + MapUtil.BD09ToGCJ02(
                    LatLng(
                        lat.toDouble(),
                        lon.toDouble()
                    )
                ).latitude + "&lon=" + MapUtil.BD09ToGCJ02(
                    LatLng(
                        lat.toDouble(),
                        lon.toDouble()
                    )
                ).longitude + "&dev=0"
            )
        )

    } catch (e: Exception) {
        e.printStackTrace()

    }
}


/**
 * The Intent carries only data and no package, so any app registered for the qqmap scheme can take
 * it. The coordinates go through the same BD09-to-GCJ02 conversion and are joined as "lat,lon" in
 * tocoord.
 */
fun openTencentMap(
    activity: Activity,
    name: String,
    lat: String,
    lon: String,
) {
    try {
        val intent = Intent()
        intent.data =
            Uri.parse(
                "qqmap://map/routeplan?from=我的位置&fromcoord=0,0&to=" + name + "&tocoord=" + MapUtil.BD09ToGCJ02(
                    LatLng(
                        lat.toDouble(),
                        lon.toDouble()
                    )
                ).latitude + "," + MapUtil.BD09ToGCJ02(
                    LatLng(
                        lat.toDouble(),
                        lon.toDouble()
                    )
                ).longitude + "&policy=1&referer=myapp"
            )
        activity.startActivity(intent)

    } catch (e: Exception) {
        e.printStackTrace()

    }
}

/**
 * title and content both become the marker's label text and are URI-encoded.
 */
fun openBaiduMap(
    activity: Activity,
    title: String,
    content: String,
    lat: String,
    lon: String,
) {
    // Unlike the other two launchers, this one passes lat and lon unconverted and labels them
    // coord_type=bd09ll, so all three launchers expect the same BD09 input. Intent.getIntent
    // parses the intent: URI into an Intent limited to the named package. If that package is
    // missing, the catch only prints the trace.
    try {
        activity.startActivity(
            Intent.getIntent(
                "intent://map/marker?" + "coord_type=bd09ll&location=" + Uri.encode(lat) + "," + Uri.encode(lon) + "&title=" + Uri.encode(title) + "&content=" + Uri.encode(content) + "&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
            )
        )

    } catch (e: Exception) {
        e.printStackTrace()

    }
}
