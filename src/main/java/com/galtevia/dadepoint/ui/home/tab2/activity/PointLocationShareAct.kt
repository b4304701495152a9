/*
 * Shows a map centred on the device's location and, on the first location fix, saves an order for
 * the point passed in the intent, fetches that point's details, shows them in a dialog and
 * animates the map to the point. iniView reads pointId and then starts the location client.
 * MyLocationListener gets a fix every 5 seconds, but the shared isFirstLoc flag lets only the
 * first one start the requests. Back opens MainActivity, and onDestroy stops the client and the
 * map.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.view.View
import android.widget.ImageView
import android.widget.ZoomControls
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.PoiSearch
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.getPointInfo
import com.galtevia.dadepoint.api.savePointOrder
import com.galtevia.dadepoint.common.pointDetailDialog
import com.galtevia.dadepoint.databinding.ActivityLocationBinding
import com.galtevia.dadepoint.ui.MainActivity
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.extension.getIntentString
import com.elvora.extension.getUser_latitude
import com.elvora.extension.getUser_longitude
import com.elvora.extension.onClick
import com.elvora.extension.start

class PointLocationShareAct : BaseActivity<ActivityLocationBinding>() {
    var mBaiduMap: BaiduMap? = null
    /**
     * Cleared on the first fix, so the order is saved once per screen and not on every 5-second
     * update.
     */
    private var isFirstLoc = true //是否首次定位
    private var currentX = 0f

    private var mPoiSearch: PoiSearch = PoiSearch.newInstance()
    private var carList: ArrayList<DataListBean>? = null

    private var baoList: ArrayList<DataListBean>? = null
    private var pointList: ArrayList<DataListBean>? = null

    private var locData: DataListBean? = null
    private var marker: Marker? = null

    var currentLatitude = 0.0
    var currentLongitude = 0.0
    var currentToward = 0f

    private var mLocClient: LocationClient? = null
    private var initCenterFlag = true
    private var broadcastFlag = true

    private var poiList: List<PoiInfo>? = null
    private var type = ""
    var pointId = ""

    override fun getViewBinding(): ActivityLocationBinding {
        return ActivityLocationBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        mBaiduMap = binding.mMap.map
        // Read before initLocation, so the id is already set when the listener's first fix
        // arrives.
        pointId = getIntentString("pointId")
        initLocation()
    }

    private fun initLocation() {
        // Set before the LocationClient is constructed below, so the client is created after
        // consent has been given.
        LocationClient.setAgreePrivacy(true)
        mBaiduMap!!.isMyLocationEnabled = true
        // 定位初始化
        mLocClient = LocationClient(this)
        val myListener = MyLocationListener() //注册监听函数

        //定位地图
        val builder = MapStatus.Builder()
        // Zoom 15 is applied at once, before any fix arrives; the same level is used again when
        // animating to the point.
        builder.zoom(15f)
        mBaiduMap!!.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

        mLocClient!!.registerLocationListener(myListener)
        val option = LocationClientOption()
        option.isOpenGps = true
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option.setCoorType("bd09ll") // 设置坐标类型
        // A fix is requested every 5000 ms, and fixes keep arriving until onDestroy stops the
        // client, though only the first one is acted on.
        option.setScanSpan(5000)
        option.setIsNeedAddress(true)
        //可选，设置是否需要地址信息，默认不需要
        option.isOpenGps = true
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedLocationPoiList(true)
        option.setIgnoreKillProcess(false)
        option.SetIgnoreCacheException(false)
        option.setEnableSimulateGps(false)
        mBaiduMap!!.showOperateLayer(false)
        mBaiduMap!!.isCompassEnable = true
        mBaiduMap!!.uiSettings.isCompassEnabled = true
        // Child index 1 of the MapView is hidden only when it is an ImageView or ZoomControls; any
        // other view at that index stays visible.
        val child = binding.mMap.getChildAt(1)
        if (child is ImageView || child is ZoomControls) {
            child.visibility = View.INVISIBLE
        }
        //是否显示比例尺
        binding.mMap.showScaleControl(false)
        //是否现实缩放按钮
        binding.mMap.showZoomControls(false)
        // The options are applied just before start(), so the client starts with all of them.
        mLocClient!!.setLocOption(option) //设置定位的属性

        mLocClient!!.start()
    }

    override fun onClick() {
        binding.ivBack.onClick {
            // Back opens MainActivity explicitly before finishing, rather than only closing this
            // screen.
            start(MainActivity::class.java)
            finish()
        }
    }

    override fun startPadding(): Boolean {
        return false
    }

    override fun topBarHide(): Boolean {
        return true
    }

    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // MapView 销毁后不在处理新接收的位置
            if (binding.mMap == null) {
                return
            }

            if (isFirstLoc) {
                isFirstLoc = false
                scopeNetLife {
                    // The order is saved first because getPointInfo needs its orderSn, so the
                    // inner request runs only after this call returns; orderSn must be non-null
                    // for the !! below.
                    val bean = savePointOrder(pointId)
                    scopeNetLife {
                        // The coordinates sent are the stored user values from getUser_latitude
                        // and getUser_longitude, not the BDLocation just received, so the fix
                        // serves only as the trigger.
                        val info = getPointInfo(
                            bean.orderSn!!,
                            "0",
                            getUser_latitude(),
                            getUser_longitude()
                        )
                        // Only result "0" shows the dialog and moves the map; any other result
                        // leaves the screen unchanged.
                        if (info.result == "0") {
                            pointDetailDialog(this@PointLocationShareAct, info)
                            // plat and plon arrive as strings, for example "31.23" and "121.47"
                            // become LatLng(31.23, 121.47); both must be non-null numeric text.
                            val latLng = LatLng(info.plat!!.toDouble(), info.plon!!.toDouble())
                            val builder = MapStatus.Builder()
                            builder.target(latLng).zoom(15f)

                            // This is animated, unlike the initial zoom in initLocation, which is
                            // set directly.
                            mBaiduMap!!.animateMapStatus(
                                MapStatusUpdateFactory.newMapStatus(builder.build())
                            )
                        }
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The 5-second location client and the map stop with the screen.
        mLocClient?.stop()
        binding.mMap.onDestroy()
    }
}
