/*
 * Shows a Baidu map for a point passed in through the intent and starts device location that
 * reports every 5000 ms. iniView reads the intent extras and then calls initLocation, which sets
 * up the map and starts the LocationClient with MyLocationListener. On the first location callback
 * only, the listener centres the map on the point and opens a network scope. In that scope it
 * calls savePointOrder and passes the returned order number to payXinDou. payXinDou then fetches
 * point info and shows a dialog if the result is "0".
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
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.getIntentString
import com.elvora.extension.getUser_latitude
import com.elvora.extension.getUser_longitude
import com.elvora.extension.onClick

class PointLocationAct : BaseActivity<ActivityLocationBinding>() {

    /**
     * Read from the intent. The value "1" makes the order use locData.pid, and any other value,
     * including an empty one, uses locData.id.
     */
    var type = ""
    lateinit var locData: DataListBean

    private var mLocClient: LocationClient? = null
    private var marker: Marker? = null
    private var mBaiduMap: BaiduMap? = null
    private var currentX = 0f
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    private var currentToward = 0f
    /**
     * Cleared on the first callback, so centring and ordering happen once per activity instance
     * even though the client keeps reporting.
     */
    private var isFirstLoc = true  //是否首次定位
    private var poiList: List<PoiInfo?>? = null //附近建筑信息
    private var mPoiSearch = PoiSearch.newInstance()
    private var carList: ArrayList<DataListBean>? = null
    private var baoList: ArrayList<DataListBean>? = null
    private var pointList: ArrayList<DataListBean>? = null
    private var initCenterFlag = true
    private var broadcastFlag = true

    override fun getViewBinding() = ActivityLocationBinding.inflate(layoutInflater)

    override fun iniView() {
        type = getIntentString("type")
        // This must be assigned before initLocation starts the client, because the listener
        // dereferences locData. The cast throws if the extra is missing or has another type.
        locData = getIntentSerializable<DataListBean>("locData") as DataListBean
        mBaiduMap = binding.mMap.map
        initLocation()
    }

    private fun initLocation() {

        // Privacy consent is set before the LocationClient is constructed below.
        LocationClient.setAgreePrivacy(true)

        //开启定位图层
        mBaiduMap!!.isMyLocationEnabled = true
        //定位客户端初始化
        mLocClient = LocationClient(this)
        val listener: BDAbstractLocationListener = MyLocationListener()
        val builder = MapStatus.Builder()
        builder.zoom(15f)
        // This starting zoom applies before any fix; the first fix moves the map target and keeps
        // zoom 15.
        mBaiduMap!!.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        //通过LocationClientOption设置LocationClient相关参数
        mLocClient!!.registerLocationListener(listener)
        val option = LocationClientOption()
        option.isOpenGps = true
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll")
        //可选， 设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(5000)
        //可选，是否需要地址信息，默认为无地址
        option.setIsNeedAddress(true)
        option.setOpenGps(true)
        //可选，设置是否需要地址描述
        option.setIsNeedLocationDescribe(true)
        //可选，是否需要POI结果
        option.setIsNeedLocationPoiList(true)
        //stop时不忽略杀死定位进程
        option.setIgnoreKillProcess(false)
        //不忽略缓存异常
        option.SetIgnoreCacheException(false)
        //不允许模拟定位数据
        option.setEnableSimulateGps(false)
        mBaiduMap!!.showOperateLayer(false)
        //显示指南针图标
        mBaiduMap!!.setCompassEnable(true)
        //打开指南针
        mBaiduMap!!.uiSettings.isCompassEnabled = true
        //隐藏地图上的第二个子控件（Logo或缩放控件）
        val child: View = binding.mMap.getChildAt(1)
        if (child is ImageView || child is ZoomControls) {
            child.visibility = View.INVISIBLE
        }
        //去除地图比例尺
        binding.mMap.showScaleControl(false)
        //去除地图缩放控制按钮
        binding.mMap.showZoomControls(false)
        // Options are applied before start so the first request already uses bd09ll coordinates
        // and the 5000 ms interval.
        mLocClient!!.setLocOption(option)
        //开启定位
        mLocClient!!.start()
    }


    //LocationListener 定位监听
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            if (binding.mMap == null) return
            if (isFirstLoc) {
                isFirstLoc = false

                val ll = LatLng(locData.plat!!.toDouble(), locData.plon!!.toDouble())
                val builder = MapStatus.Builder()
                builder.target(ll).zoom(15f)
                mBaiduMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

                scopeNetLife {

                    // Both requests run in sequence inside one scope, so payXinDou is reached only
                    // after savePointOrder returns an order number.
                    val bean = if (type != "1") {
                        savePointOrder(locData.id!!)
                    } else {
                        savePointOrder(locData.pid!!)
                    }

                    //获取积分信息
                    payXinDou(bean.orderSn!!, "10")

                }
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // 获取积分支付信息
    ///////////////////////////////////////////////////////////////////////////
    fun payXinDou(orderSn: String, payType : String){
        // Its own scope, so it can also be called on its own. The position sent is the stored user
        // latitude and longitude from the extensions, not a BDLocation.
        scopeNetLife {

            val bean = getPointInfo(orderSn,payType,getUser_latitude(), getUser_longitude())
            // Any result other than "0" ends silently with no dialog.
            if (bean.result=="0"){
                pointDetailDialog(bean)
            }

        }
    }

    override fun startPadding() = false

    override fun topBarHide() = true

    override fun onClick() {

        binding.ivBack.onClick {

            finish()

        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // The 5-second location client and the map stop with the screen.
        mLocClient?.stop()
        // The map view is destroyed after the client stops, so no further callbacks reach a
        // destroyed map.
        binding.mMap.onDestroy()
    }
}
