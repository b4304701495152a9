/*
 * Lets the user pick a nearby office building on a Baidu map and sends the pick back as a channel
 * event. iniView attaches a POI search listener, a search-box watcher and a map-move listener,
 * then initLocation requests a single location fix. MyLocationListener takes that fix, records its
 * city, centers the map and runs the first search. Every later search, whether from typed text or
 * a finished map drag, also goes through search(), and results arrive in onGetPoiResult, which
 * rebinds the list. Confirm sends the checked PoiInfo and closes.
 */
package com.galtevia.dadepoint.ui.home.tab1.activity

import android.location.Address
import android.location.Geocoder
import android.text.Editable
import android.text.TextWatcher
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
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.sendEvent
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ActivityLocationSearchBinding
import com.galtevia.dadepoint.ui.home.adapter.nearby_poi
import com.elvora.base.BaseActivity
import com.elvora.extension.hideKeyboard
import com.elvora.extension.onClick
import com.elvora.extension.text
import java.util.Locale

/**
 * mBaiduMap and mLocClient are lateinit and assigned in iniView, so onDestroy depends on iniView
 * having run.
 */
class LocationActivity : BaseActivity<ActivityLocationSearchBinding>() {

    //得到地图实例
    private lateinit var mBaiduMap: BaiduMap
    private lateinit var mLocClient: LocationClient
    private var marker: Marker? = null
    lateinit var latLng: LatLng
    /**
     * Map center recorded by finished map moves, but only once the first fix has cleared
     * initCenterFlag; onReceiveLocation reads 0.0 as no recorded move.
     */
    private var markerLatitude: Double = 0.0
    private var markerLongitude: Double = 0.0
    /**
     * Last tapped row; the confirm button reads the adapter's checked models instead of this
     * field.
     */
    var poiInfoBean: PoiInfo? = null
    private lateinit var poiList: List<PoiInfo>

    var resultLatitude: Double = 0.0
    var resultLongitude: Double = 0.0
    /**
     * Set true when a row of the search result list is tapped and reset by every search.
     */
    var selectFlag = false

    //第一次定位
    private var isFirstLoc = true

    /**
     * Created with the activity and released in onDestroy.
     */
    private val mPoiSearch: PoiSearch = PoiSearch.newInstance()
    /**
     * True while the last finished map move geocodes to mCity, false once it lands elsewhere.
     */
    var inCityFlag = true
    /**
     * Stays true until the first fix arrives; while true, map moves neither record the center nor
     * geocode it.
     */
    private var initCenterFlag = true
    /**
     * City of the fix, compared with the geocoded locality of each later map center.
     */
    var mCity = ""

    override fun getViewBinding(): ActivityLocationSearchBinding {
        return ActivityLocationSearchBinding.inflate(layoutInflater)
    }

    override fun iniView() {

        hideParentSoftKeyborad(R.id.recycler)

        mBaiduMap = binding.mMap.map
        initLocation()
        // A result whose allPoi is null leaves the previous list on screen.
        mPoiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult) {
                if (poiResult.allPoi != null) {
                    poiList = poiResult.allPoi
                    // Adapter and click handler are rebuilt on every result; a tap toggles that
                    // row's checked state and keeps its model.
                    binding.recycler.nearby_poi().apply {
                        onClick(R.id.item) {
                            setChecked(modelPosition, !checkedPosition.contains(modelPosition))
                            selectFlag = true
                            poiInfoBean = models!![modelPosition] as PoiInfo

                            hideKeyboard(this@LocationActivity, this@LocationActivity.binding.recycler)
                        }
                        // pageCapacity 20 caps the list, so with 35 matching buildings in range
                        // only the first 20 appear.
                        models = poiList
                    }
                }
            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {}
            override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {}
            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {}
        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // latLng is assigned only in onReceiveLocation, so typed text is searched once a
                // fix has arrived; the fix's own search then reads the box.
                if (::latLng.isInitialized) search(latLng)
            }
        }
        )
        mBaiduMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChange(mapStatus: MapStatus) {}
            override fun onMapStatusChangeStart(mapStatus: MapStatus) {}
            override fun onMapStatusChangeStart(mapStatus: MapStatus, reason: Int) {}
            // With a null mapStatus the marker fields keep their last values.
            override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
                //当地图状态改变完成时更新数据
                var target = mapStatus?.target
                if (!initCenterFlag) {
                    if (target != null) {
                        markerLatitude = target.latitude
                    }
                    if (target != null) {
                        markerLongitude = target.longitude
                    }
                }
                //将目标所在地图的中心点，转换为地理坐标类型
                val location = LatLng(markerLatitude, markerLongitude)

                if (!initCenterFlag) {
                    val address = getAddress(location.latitude, location.longitude)
                    // An empty geocoder result, as after an exception in getAddress, changes
                    // neither the list nor inCityFlag.
                    if (address.isNotEmpty()) {
                        // For example, a drag that lands in a city other than the fix's city gives
                        // a different locality, so the list is cleared instead of searched.
                        if (address[0].locality == mCity) {
                            inCityFlag = true
                            search(location)
                        } else {
                            inCityFlag = false
                            // With no rows nothing can be checked, so confirm sends no event.
                            poiList = listOf()
                            binding.recycler.nearby_poi().apply {
                                onClick(R.id.item) {
                                    setChecked(modelPosition, !checkedPosition.contains(modelPosition))
                                    poiInfoBean = models!![modelPosition] as PoiInfo
                                }
                                models = poiList
                            }
                        }
                    }
                } else {
                    // Runs while initCenterFlag is still true, so the marker fields have not yet
                    // been written by any map move.
                    search(location)
                }
            }
        })
    }

    private fun getAddress(latitude: Double, longitude: Double): List<Address> {
        var result: List<Address>? = null
        try {
            // Chinese names, as the location SDK gives its city, whatever the device's language.
            val geoCoder = Geocoder(this, Locale.CHINA)
            // Only one address is asked for, and the caller reads only the first.
            result = geoCoder.getFromLocation(latitude, longitude, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Exceptions and null both end as an empty list, so callers need no null check.
        return result ?: emptyList()
    }

    override fun onClick() {
        binding.btnCancel.onClick {
            finish()
        }
        binding.btnConfirm.onClick {
            hideKeyboard(this, binding.btnConfirm)
            // No list yet (no fix, or no building found) or a checkedCount of zero means nothing is
            // picked, so the activity just closes without sending an event.
            if (binding.recycler.adapter != null && binding.recycler.bindingAdapter.checkedCount != 0) {
                // single() requires exactly one checked model; the cast relies on the list holding
                // the PoiInfo models set in onGetPoiResult.
                val poi = binding.recycler.bindingAdapter.checkedModels.single() as PoiInfo
                sendEvent(poi, "tag_change_location_finish")
            }
            finish()
        }
    }

    override fun topBarHide(): Boolean {
        return true
    }

    override fun darkMode(): Boolean {
        return false
    }

    override fun startPadding(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        binding.mMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 退出时销毁定位
        mLocClient.stop()
        // Releases the search object, so search() must not run after this.
        mPoiSearch.destroy()
        // 关闭定位图层
        mBaiduMap.isMyLocationEnabled = false
        // The map view is destroyed last, after its location layer is switched off.
        binding.mMap.onDestroy()
    }

    /**
     * 定位SDK监听函数
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // map view 销毁后不在处理新接收的位置
            if (binding.mMap == null) {
                return
            }
            //关闭定位
            mLocClient.stop()
            // Stopping and unregistering keeps any later callback from moving the map again.
            mLocClient.unRegisterLocationListener(this)
            // A fix without an address has no city.
            mCity = location.city ?: ""

            // 0.0 means no map move has been recorded, so the fix's own coordinates become the
            // center.
            if (markerLatitude == 0.0) {
                //定位信息
                resultLatitude = location.latitude
                resultLongitude = location.longitude

                //已经有了定位中心点
                initCenterFlag = false
            } else {
                //使用地图中心点
                resultLatitude = markerLatitude
                resultLongitude = markerLongitude
            }
            // Accuracy and direction always come from the fix, even when the position is the map
            // center.
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(location.direction)
                .latitude(resultLatitude)
                .longitude(resultLongitude)
                .build()
            //设置定位数据
            mBaiduMap.setMyLocationData(locData)
            //移动到定位点
            latLng = LatLng(resultLatitude, resultLongitude)
            val builder = MapStatus.Builder()
            builder.target(latLng).zoom(16f)
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

            // latLng is assigned just before this, which from now on lets the text watcher search
            // too.
            search(latLng)
        }
    }

    private fun search(latLng: LatLng) {
        selectFlag = false
        val nearbySearchOption: PoiNearbySearchOption
        // Typed text replaces the default keyword; both branches search 1000 m around latLng for
        // the two tags joined by "$".
        nearbySearchOption = if (binding.etSearch.text().length > 0) {
            PoiNearbySearchOption().
            location(latLng)
                .radius(1000)
                .keyword(binding.etSearch.text())
                .tag("办公楼\$写字楼")
                .pageNum(0)
                .pageCapacity(20)
        } else {
            PoiNearbySearchOption().
            location(latLng)
                .radius(1000)
                .keyword("楼")
                .tag("办公楼\$写字楼")
                .pageNum(0)
                .pageCapacity(20)
        }
        // Results come back through the listener set in iniView, not as a return value.
        mPoiSearch.searchNearby(nearbySearchOption)
    }

    private fun initLocation() {
        // Privacy consent is set before the LocationClient is created.
        LocationClient.setAgreePrivacy(true)
        //开启定位图层
        mBaiduMap.isMyLocationEnabled = true
        //定位初始化
        mLocClient = LocationClient(this)

        //创建bdlocationListener接口实现类对象
        val myLocationListener: BDAbstractLocationListener = MyLocationListener()

        //通过 LocationClient 对象注册监听器
        mLocClient.registerLocationListener(myLocationListener)

        //设置相关参数
        val option = LocationClientOption()

        //打开gps
        option.isOpenGps = true
        //可选，设置定位模式，默认高精度
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        // 设置坐标类型
        option.setCoorType("bd09ll")

        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        option.setScanSpan(0)

        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true)

        // 可选，默认false:设置是否使用gps
        option.isOpenGps = true

        //可选，设置是否需要位置描述
        option.setIsNeedLocationDescribe(true)

        //可选，设置是否需要周边POI信息
        option.setIsNeedLocationPoiList(true)

        option.setIgnoreKillProcess(false)

        //可选，默认false，设置是否收集CRASH信息，默认收集
        option.SetIgnoreCacheException(false)

        // Simulated GPS positions are not accepted.
        option.setEnableSimulateGps(false)

        mBaiduMap.showOperateLayer(false)

        //为了隐藏缩放控件和百度Log
        val mapChildView = binding.mMap.getChildAt(1)
        // Only the child at index 1 is hidden, and only when it is an ImageView or ZoomControls;
        // any other view there stays visible.
        if (mapChildView is ImageView || mapChildView is ZoomControls) {
            mapChildView.visibility = View.INVISIBLE
        }
        binding.mMap.showScaleControl(false)
        binding.mMap.showZoomControls(false)

        //设置locationClientOption
        mLocClient.setLocOption(option)

        //启动LocationClient进行定位
        mLocClient.start()
    }
}
