/*
 * Runs the home map screen: it tracks the device with the Baidu location client, polls the server
 * for points, cars, prop counts and rescue requests, and draws them as map overlays. iniView wires
 * the geocoder, map listeners and event receivers, onClick wires the buttons, and most buttons go
 * through requestLocationPermission, which runs a numbered action only once location permission is
 * stored. The first fix in MyLocationListener calls resetInterval(0), which keeps itself going on
 * a 20-second countdown, while resetIntervalMatchData runs a separate 120-second ranking loop.
 * Shared state such as the current coordinates, filterBean, initCenterFlag and the overlay lists
 * ties these paths together.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ZoomControls

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getStatusBarHeight
import com.drake.tooltip.dialog.BubbleDialog
import com.flyco.tablayout.SlidingTabLayout
import com.galtevia.dadepoint.api.getBaoList
import com.galtevia.dadepoint.api.getPointColourSet
import com.galtevia.dadepoint.api.getUserInfo
import com.galtevia.dadepoint.api.findGameInfo
import com.galtevia.dadepoint.api.getIndexInfo
import com.galtevia.dadepoint.api.savePointDone
import com.galtevia.dadepoint.api.updateWz
import com.galtevia.dadepoint.app.AppConstant
import com.galtevia.dadepoint.common.completeHelpDialog
import com.galtevia.dadepoint.common.filterDialog
import com.galtevia.dadepoint.common.homeDialog
import com.galtevia.dadepoint.common.homeWinningDialog
import com.galtevia.dadepoint.common.sendHelpDialog
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.FragmentHomeBinding
import com.galtevia.dadepoint.ext.getGameId
import com.galtevia.dadepoint.ext.getHasLocationPermission
import com.galtevia.dadepoint.ext.getIsws
import com.galtevia.dadepoint.ext.getKind
import com.galtevia.dadepoint.ext.getUser_image
import com.galtevia.dadepoint.ext.isFirstInit
import com.galtevia.dadepoint.ext.isPlayingBao
import com.galtevia.dadepoint.ext.isVip
import com.galtevia.dadepoint.ext.setFirstInit
import com.galtevia.dadepoint.ext.setHasRequestPermission
import com.galtevia.dadepoint.ext.setPlayingBao
import com.galtevia.dadepoint.ext.getHasGuide
import com.galtevia.dadepoint.service.PlayingMusicServices
import com.galtevia.dadepoint.ui.home.adapter.PagerAdapter
import com.galtevia.dadepoint.ui.home.adapter.rankList
import com.galtevia.dadepoint.ui.home.tab1.activity.SetPointActivity
import com.galtevia.dadepoint.ui.home.tab2.activity.CustomRecyclerAct
import com.galtevia.dadepoint.ui.home.tab2.activity.PointSearchAct
import com.galtevia.dadepoint.utils.FloatWindowManageUtil
import com.galtevia.dadepoint.utils.MyOrientationListener
import com.elvora.base.BaseFragment
import com.elvora.base.RxManager
import com.elvora.data.DataListBean
import com.elvora.data.FilterBean
import com.elvora.extension.*

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.absoluteValue
import kotlin.system.exitProcess

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.ktx.doOnDismiss

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Broadcast clips. getBaoData replaces the whole list, and currentBaoPositon indexes into it.
     * It is empty until the first load, which is why playingMusic reads it with getOrNull.
     */
    private lateinit var baoList: ArrayList<DataListBean>
    private var bitmap: BitmapDescriptor? = null
    /**
     * Loading bubble shown before the colour fetch, a refresh and a submit. getColorData and both
     * branches of resetInterval dismiss it.
     */
    lateinit var bubbleDialogHome: BubbleDialog
    /**
     * Set only from point.carsList in resetInterval, and read by setCarView right after.
     */
    private lateinit var carList: ArrayList<DataListBean>
    /**
     * Index of the clip being played. getBaoData resets it to 0, and the baoNext handler moves it
     * forward by one.
     */
    private var currentBaoPositon: Int = 0
    /**
     * The device latitude and longitude stay 0.0 until MyLocationListener gets its first fix.
     * resetInterval sends them as they are, so a poll made before any fix sends 0.0 for both.
     */
    var currentLatitude = 0.0
    var currentLongitude = 0.0
    /**
     * Compass heading captured from currentX at each fix. resetInterval sends it as the toward
     * value to updateWz.
     */
    private var currentToward = 0.0f
    /**
     * Latest reading from MyOrientationListener. It is copied into currentToward and the
     * my-location direction only when the next fix arrives.
     */
    private var currentX = 0f
    /**
     * Distance from the finger to the dragged view's margins, taken at ACTION_DOWN, so the view
     * keeps the point it was grabbed by. Example: finger at rawX 500 with leftMargin 405 gives
     * deltaX 95, and a move to rawX 700 puts leftMargin at 605.
     */
    var deltaX = 0
    var deltaXMatch = 0
    var deltaY = 0
    var deltaYMatch = 0
    var filterBean: FilterBean? = null
    /**
     * Becomes true once a drag is more than 5 px from the down point, and stays true until the
     * next ACTION_DOWN. The touch listener returns it, so a drag consumes the gesture and no click
     * follows.
     */
    var hasMoved = false
    var hasMovedMatch = false
    /**
     * The 20-second point-poll countdown. It is lateinit, so resetInterval checks isInitialized
     * before closing the one already running.
     */
    lateinit var interval: Interval
    /**
     * The 120-second match-ranking countdown. It is null until resetIntervalMatchData first runs.
     */
    var matchInterval: Interval? = null
    /**
     * Raw touch position at ACTION_DOWN. ACTION_MOVE measures the 5 px threshold from this point.
     */
    var lastMatchX = 0
    var lastMatchY = 0
    var lastX = 0
    var lastY = 0
    /**
     * Last position used for centering or a marker. A location fix, a long-press geocode result
     * and showLocation all overwrite it.
     */
    lateinit var latLng: LatLng
    /**
     * The place picked by long-press or by search. It stays null until one of them happens.
     */
    var locData: PoiInfo? = null
    lateinit var locationConfiguration: MyLocationConfiguration
    /**
     * Set in iniView. Every later !! on it assumes iniView has already run.
     */
    var mBaiduMap: BaiduMap? = null
    /**
     * Reverse geocoder created in iniView and destroyed in onDestroy.
     */
    private lateinit var mCoder: GeoCoder
    private lateinit var mCurrentLocationData: MyLocationData
    /**
     * Null until initLocation runs, which is why onStart and onStop check it before use. Each
     * initLocation call replaces it with a new client.
     */
    private var mLocClient: LocationClient? = null
    private var mOrientationListener: MyOrientationListener? = null
    private var marker: Marker? = null
    var offsetMatchX = 0
    var offsetMatchY = 0
    var offsetX = 0
    var offsetY = 0
    private var poiList: List<PoiInfo>? = null
    /**
     * Points from the latest poll that returned dataList. setSelectPoint and the marker image
     * loads read it by index.
     */
    lateinit var pointList: ArrayList<DataListBean>
    private var showHelpFlag = false
    private var starView: View? = null
    /**
     * Back, closeLocation and reset-location set this to true again, so the next fix polls,
     * re-centres and reapplies the avatar icon.
     */
    var isFirstLoc = true //是否首次定位
    /**
     * When true, broadcast is off and the button offers to turn it on. When false, the button
     * offers to pause it. getBaoData sets it from getKind.
     */
    var broadcastFlag = true
    /**
     * While true, each successful poll re-centres the map on the device at zoom 15. A map touch, a
     * marker tap, a geocode result or showLocation sets it to false.
     */
    var initCenterFlag = true
    /**
     * Highlight markers added by setSelectPoint. The clearSelectPoint event removes them from the
     * map and empties the list.
     */
    var pointSelectOverlayList = arrayListOf<Overlay>()
    var pointSelectOldOverlayList = arrayListOf<Overlay>()
    private var stype = "0"
    private var kind = arrayListOf<String>()
    /**
     * Filled from each fix that has a location description, and passed to sendHelpDialog as the
     * place the help request is for.
     */
    var curLocData = PoiInfo()
    /**
     * Holds the baoNext subscription set up in iniView.
     */
    private var rxManager = RxManager()
    /**
     * Id of the point marker tapped last. setSelectPoint highlights the pointList entries with
     * this id.
     */
    var markerPointId = ""
    /**
     * Shared model list of the ranking recycler. getMatchRankData binds it before fetching, so
     * updateMatchRank can fill it in place.
     */
    val listBean = arrayListOf<DataListBean>()
    val allListBean = arrayListOf<DataListBean>()
    /**
     * Markers for the picked place, drawn by setCurLocationView. Back, closeLocation and a new
     * geocode result remove them from the map.
     */
    var curLocationList = arrayListOf<Overlay>()
    /**
     * Car markers. setCarView removes these from the map before drawing the new car list.
     */
    var overlayList = arrayListOf<Overlay>()
    /**
     * Point markers. A filter change and a refresh clear this list together with the map.
     */
    var pointOverlayList = arrayListOf<Overlay>()

    /**
     * The inflater and container arguments are not used. The binding is inflated from the
     * fragment's own layoutInflater without a parent.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * Steps run in order. bubbleDialogHome and baoList are created before anything that shows the
     * dialog or plays a clip, and mBaiduMap is set before any map listener is attached.
     */
    override fun iniView() {
        homeDialog(requireContext(), requireActivity(), "1")
        bubbleDialogHome = BubbleDialog(requireContext())
        baoList = ArrayList()
        mBaiduMap = binding.mMap.map
        binding.apply {
            // On the first launch only, the floating button is centred horizontally and set 150 dp
            // above the bottom. Example: a 1080x2340 px screen at density 3 gives leftMargin (1080
            // − 270) / 2 = 405 and topMargin 2340 − 450 = 1890.
            if (isFirstInit(requireContext())) {
                setFirstInit(requireContext(), false)
                val layoutParams = floatImg.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin =
                    ((screenSize(requireContext()).widthPixels.toFloat() - dp2px(
                        requireContext(),
                        90f
                    )) / 2).toInt()
                layoutParams.topMargin =
                    screenSize(requireContext()).heightPixels - dp2px(
                        requireContext(),
                        150f
                    ).toInt()
                floatImg.layoutParams = layoutParams
            }
        }
        mCoder = GeoCoder.newInstance()
        // Only reverse geocoding is used, so the forward-result callback does nothing.
        mCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {

            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                result?.let {
                    // A successful lookup switches the header into picked-place mode: back shown,
                    // search hidden, place panel filled. It then swaps the previous picked-place
                    // marker for one at the result.
                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                        //获取具体的位置信息
                        initCenterFlag = false
                        binding.ivBack.visible()
                        binding.ivSearch.gone()
                        binding.llLocation.visible()
                        binding.tvTitle.text = result.sematicDescription
                        binding.tvContent.text = result.address
                        binding.tvSearch.text = result.sematicDescription
                        mBaiduMap!!.removeOverLays(curLocationList)
                        locData = PoiInfo()

                        locData?.name = result.sematicDescription
                        locData?.address = result.address
                        locData?.location = result.location
                        // The result location is read with !!, so a successful result is assumed
                        // to carry coordinates.
                        latLng = LatLng(result.location?.latitude!!, result.location?.longitude!!)
                        setCurLocationView(latLng)
                    }
                }
            }
        })
        // Any touch on the map stops automatic re-centring until back, reset-location or
        // closeLocation turns it on again.
        mBaiduMap!!.setOnMapTouchListener { event ->
            initCenterFlag = false
        }
        // Location starts here only if permission was stored earlier. Otherwise it starts when a
        // requestLocationPermission grant or action calls initLocation.
        if (requireContext().getHasLocationPermission()) {
            initLocation()
        }
        // The match window is shown whenever a game id is stored.
        if (requireContext().getGameId().isNotEmpty()) {
            binding.rlMatchFloat.visible()
        }
        // When the guide finishes, this starts the match loop, installs the avatar as the location
        // icon and runs the first poll with markers kept.
        receiveEvent<String>("tag_guide_finish") {
            floatWindowMatchCreate()
            binding.rlMatchFloat.visible()
            setLocationConfig()
            resetInterval(0)
        }
        receiveEvent<String>("tag_help_dialog_dismiss") {
            showHelpFlag = false
        }
        receiveEvent<String>("tag_pause_bao") {
            playingMusic(AppConstant.PAUSE_MUSIC)
        }
        receiveEvent<String>("tag_start_bao") {
            playingMusic(AppConstant.PLAY_MUSIC)
        }
        getPersonData()
        // The colour legend color1..4 of the point qualities.
        getColorData()
        // A long-press asks for a reverse geocode of the pressed point within a 500 m radius. The
        // answer arrives in onGetReverseGeoCodeResult above.
        mBaiduMap!!.setOnMapLongClickListener {
            mCoder.reverseGeoCode(
                ReverseGeoCodeOption()
                    .location(it)
                    .newVersion(1)
                    .radius(500)
                    .extensionsRoad(true)
            )
        }
        // Only the point markers drawn in requestWebPhotoBitmap carry the pointId, cid and isview
        // extras (cid and isview read below with !!); a tap on any other marker (car, current place, highlight) is
        // left to the map. Returning true consumes the click.
        mBaiduMap!!.setOnMarkerClickListener { marker ->
            val pointId = marker.extraInfo?.getString("pointId") ?: return@setOnMarkerClickListener false
            BubbleDialog(requireContext())
            initCenterFlag = false
            markerPointId = ""
            markerPointId = pointId
            val cid = marker.extraInfo.getString("cid")!!
            marker.extraInfo.getString("isview")!!
            // Users whose isVip is "1" skip the view flow. Without a stored game id the order is
            // saved and paid; with one it is saved and confirmed, each inside a loading-dialog
            // scope.
            if (requireContext().isVip() == "1") {
                if (requireContext().getGameId().isEmpty()) {
                    scopeDialog {
                        savePointOrderAndPay(this)
                    }
                } else {
                    scopeDialog {
                        savePointOrderAndConfirm(this)
                    }
                }
            } else {
                // For users whose isVip is not "1", a cid of "4" asks for confirmation before
                // the view flow (free quota, one xindou or VIP). Every other path starts it at once.
                if (cid == "4") {
                    requireContext().commonLineDialog(
                        "您选择的点位待单车辆过多，\n请问是否继续查看？",
                        "取消",
                        "继续查看",
                        onSure = PointViewClick(this))
                } else {
                    PointViewClick(this).invoke()
                }
            }
            true
        }
        // Receives the index of a clip. If a later clip exists, playback moves to it, waiting
        // jgtime seconds first when that field is set. Example: with three clips, index 1 moves to
        // clip 2, while index 2 does nothing, so playback ends after the last clip.
        rxManager.on("baoNext") { index: Int ->
            if (baoList.size - 1 > index) {
                currentBaoPositon = index + 1
                if (!baoList[currentBaoPositon].jgtime.isNullOrEmpty()) {
                    Interval(0, 1, TimeUnit.SECONDS, baoList[currentBaoPositon].jgtime!!.toLong())
                        .life(requireActivity()).finish(MusicFinishListener(this)).start()
                } else {
                    playingMusic(AppConstant.PLAY_MUSIC)
                }
            }
        }
        // Search results arrive here. The place panel is filled the same way as for a long-press,
        // and the map also animates to the place at zoom 15.
        receiveEvent<PoiInfo>("showLocation") {
            //获取具体的位置信息
            initCenterFlag = false
            locData = it
            binding.apply {
                ivBack.visible()
                ivSearch.gone()
                llLocation.visible()
                tvTitle.text = it.name
                tvContent.text = it.address
                tvSearch.text = it.name
                latLng = LatLng(it.location.latitude, it.location.longitude)
                setCurLocationView(latLng)
                val builder = MapStatus.Builder()
                builder.target(latLng).zoom(15f)
                mBaiduMap!!.animateMapStatus(
                    MapStatusUpdateFactory.newMapStatus(
                        builder
                            .build()
                    )
                )
            }
        }
        // Leaves picked-place mode and restarts location, so the next fix polls again and
        // re-centres on the device.
        receiveEvent<String>("closeLocation") {
            binding.apply {
                initCenterFlag = true
                isFirstLoc = true
                tvSearch.text = ""
                ivBack.gone()
                ivSearch.visible()
                llLocation.gone()
                mBaiduMap!!.removeOverLays(curLocationList)
                initLocation()
            }
        }
        // Stops playback only when the stored playing flag is set.
        receiveEvent<String>("closeBao") {
            if (requireContext().isPlayingBao()) {
                playingMusic(AppConstant.STOP_MUSIC)
            }
        }
        receiveEvent<String>("clearSelectPoint") {
            mBaiduMap!!.removeOverLays(pointSelectOverlayList)
            pointSelectOverlayList.clear()
        }

        // Reloads and restarts the clips only while broadcast is playing.
        receiveEvent<String>("refreshBao") {
            if (requireContext().isPlayingBao()) {
                getBaoData()
            }
        }
        // Merges the chosen cate and type into filterBean and keeps its other fields.
        // BaiduMap.clear removes every overlay, including car and picked-place markers, before the
        // poll with type 1.
        receiveEvent<DataListBean>("filterResult") {
            filterBean = (filterBean ?: FilterBean()).copy(cate = it.cate, type = it.type)
            mBaiduMap!!.removeOverLays(pointOverlayList)
            pointOverlayList.clear()
            mBaiduMap?.clear()
            resetInterval(1)
        }
        receiveEvent<String>("hidePoint") {
            // Hides the unread marker that resetInterval shows when unreed is not "0".
            binding.ivState.gone()
        }
    }

    /**
     * Gate for the location-dependent actions: 2 filter, 3 search, 4 set point, 5 submit, 6
     * refresh, 7 reset location. Without stored permission a non-cancelable dialog appears, and
     * choosing its cancel option finishes the activity and ends the process.
     */
    private fun requestLocationPermission(requestType: Int) {
        if (!requireContext().getHasLocationPermission()) {
            requireContext().commonDialogNotCancelable(
                "位置权限申请",
                "为了不影响您使用地图定位功能，您需要先获取位置权限",
                cancel = "退出应用",
                sure = "去申请",
                onCancel = {
                    requireActivity().finish()
                    exitProcess(0)
                }, onSure = {
                    requireContext().setHasRequestPermission(true)
                    requestPerm(
                        requireActivity(),
                        LocationPermissionRequest,
                        // A grant saves the permission flag, starts location and runs the action.
                        HomeLocationPermissionGranted(this, requestType),
                        HomeLocationPermissionDenied(this)
                    )
                })
        } else {
            when (requestType) {
                2 -> {
                    // filterBean is created on first use, so the filter dialog always gets an
                    // object to show and fill.
                    if (filterBean == null) {
                        filterBean = FilterBean()
                    }
                    filterDialog(requireContext(), requireActivity(), filterBean!!, FilterSelectedHandler(this))
                }
                3 -> {
                    start(PointSearchAct::class.java, PutLocationExtras(this))
                }
                4 -> {
                    start(SetPointActivity::class.java, PutPoiExtras(this))
                }
                5 -> {
                    // The bubble stays up while the submit runs inside the network scope.
                    bubbleDialogHome.show()
                    scopeNetLife {
                        SavePointDoneDialog(this@HomeFragment).execute(this)
                    }
                }
                6 -> {
                    bubbleDialogHome.show()
                    // The refresh button stays disabled until resetInterval answers. Both of its
                    // branches make the button clickable again, so one failed poll does not leave
                    // it stuck.
                    binding.btnRefresh.isClickable = false
                    mBaiduMap?.clear()
                    pointOverlayList.clear()
                    resetInterval(1)
                }
                7 -> {
                    binding.apply {
                        // Same reset as the back button: re-centring and first-fix handling turned
                        // on again, search shown, and location restarted.
                        initCenterFlag = true
                        isFirstLoc = true
                        tvSearch.text = ""
                        llLocation.gone()
                        ivBack.gone()
                        ivSearch.visible()
                        initLocation()
                    }
                }
            }
        }
    }

    //申请权限
    private fun requestWindowPermission() {
        // Asks for the draw-over-other-apps permission in a non-cancelable dialog. Choosing its
        // cancel option finishes the activity and ends the process.
        requireContext().commonDialogNotCancelable(
            "获取显示在其他应用上层权限",
            "为保证司机能正常接单，需要您先授予显示在其他应用上层权限",
            cancel = "退出应用",
            sure = "去申请",
            onCancel = {
                requireActivity().finish()
                exitProcess(0)
            }, onSure = {
                requestPerm(
                    requireActivity(),
                    HomeWindowPermissionRequest,
                    HomeWindowPermissionGranted(this),
                    HomeWindowPermissionDenied(this)
                )
            })
    }

    /**
     * Fetches the user info. A winning dialog appears when isprize is "1". Clips load only after a
     * result of "0", so broadcast never starts while user info is failing.
     */
    private fun getPersonData() {
        scopeDialog {
            val result = getUserInfo()
            if (result.result == "0") {
                if (result.isprize == "1") {
                    homeWinningDialog(requireContext(), result.prizeContext)
                }
                getBaoData()
            }
        }
    }

    //支付豆芽
    fun payXinDou(orderId: String, mark: String) {
        scopeDialog {
            PayXinDouTask(orderId, mark, this@HomeFragment).execute(this)
        }
    }

    /**
     * Adds one highlight marker for every pointList entry whose id matches markerPointId. Earlier
     * highlights are not removed here, so repeated calls stack markers until clearSelectPoint
     * runs.
     */
    fun setSelectPoint() {
        for (i in 0 until pointList.size) {
            if (pointList[i].id == markerPointId) {
                val latLng = LatLng(pointList[i].plat!!.toDouble(), pointList[i].plon!!.toDouble())
                val bitmapDe = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_point_yes)
                val option: OverlayOptions =
                    MarkerOptions()
                        .position(latLng)
                        .icon(bitmapDe)
                        .draggable(false)
                        .flat(true)
                        .yOffset(15)
                        .visible(true)
                val overlay = mBaiduMap!!.addOverlay(option)
                bitmapDe.recycle()
                pointSelectOverlayList.add(overlay)
            }
        }
    }

    /**
     * Replaces baoList and starts again from the first clip, so each refreshBao call plays the
     * fetched clips once. A kind of "1" leaves broadcast off; anything else starts playback
     * immediately.
     */
    private fun getBaoData() {
        scopeNetLife {
            baoList = getBaoList()!!
            currentBaoPositon = 0
            if (requireContext().getKind() == "1") {
                broadcastFlag = true
                binding.btnBroadcast.isSelected = false
            } else {
                broadcastFlag = false
                binding.btnBroadcast.isSelected = true
                // Marks broadcast as playing, which refreshBao and closeBao check before they act.
                requireContext().setPlayingBao(true)
                playingMusic(AppConstant.PLAY_MUSIC)
            }
        }
    }

    /**
     * Fills the four legend swatches from the server colour set. The mapping is reversed: id "1"
     * colours color4 and id "4" colours color1. Ids other than "1" to "4" are ignored, and the
     * bubble closes as soon as the answer arrives.
     */
    private fun getColorData() {
        bubbleDialogHome.show()
        binding.apply {
            scopeNetLife {
                val list = getPointColourSet()
                bubbleDialogHome.dismiss()
                for (i in 0 until list!!.size) {
                    when (list[i].id) {
                        "1" -> {
                            color4.setBackgroundColor(Color.parseColor(list[i].colour!!))
                        }
                        "2" -> {
                            color3.setBackgroundColor(Color.parseColor(list[i].colour!!))
                        }
                        "3" -> {
                            color2.setBackgroundColor(Color.parseColor(list[i].colour!!))
                        }
                        "4" -> {
                            color1.setBackgroundColor(Color.parseColor(list[i].colour!!))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Attaches all button and drag listeners. The drag listeners must stay on these views for the
     * hasMoved flags to guard the clicks.
     */
    override fun onClick() {
        binding.apply {
            //悬浮按钮触摸处理
            floatImg.setOnTouchListener { view, event ->
                when (event.action) {
                    // Records the down position and the grab offset, and clears the moved flag for
                    // the new gesture.
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                        val params = view.layoutParams as RelativeLayout.LayoutParams
                        deltaX = event.rawX.toInt() - params.leftMargin
                        deltaY = event.rawY.toInt() - params.topMargin
                        hasMoved = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val params = view.layoutParams as RelativeLayout.LayoutParams
                        // The new margins follow the finger minus the grab offset. They are then
                        // clamped to 0 through the screen size minus the 90 dp button width and
                        // 150 dp height, with the status bar height added to the vertical limit.
                        params.leftMargin = event.rawX.toInt() - deltaX
                        params.topMargin = event.rawY.toInt() - deltaY
                        if (params.leftMargin < 0) params.leftMargin = 0
                        if (params.leftMargin > (screenWidth(requireActivity()) - dp2px(
                                requireActivity(),
                                90f
                            ))
                        ) params.leftMargin =
                            (screenWidth(requireActivity()) - dp2px(requireActivity(), 90f)).toInt()
                        if (params.topMargin < 0) params.topMargin = 0
                        if (params.topMargin > (screenHeight(requireActivity()) + getStatusBarHeight(
                                requireContext()
                            ) - dp2px(requireActivity(), 150f))
                        ) params.topMargin =
                            (screenHeight(requireActivity()) + getStatusBarHeight(requireContext()) - dp2px(
                                requireActivity(),
                                150f
                            )).toInt()
                        view.layoutParams = params
                        // The offset is measured from the down point, not from the previous move.
                        // A slow drag still counts as moved once its total distance passes 5 px.
                        offsetX = event.rawX.toInt() - lastX
                        offsetY = event.rawY.toInt() - lastY
                        if (offsetX.absoluteValue > 5 || offsetY.absoluteValue > 5) hasMoved = true
                    }
                }
                // Returning true on a drag consumes the event, so the view's own click handling
                // does not run when the finger lifts.
                return@setOnTouchListener hasMoved
            }
            //比赛悬浮窗触摸处理
            rlMatchFloat.setOnTouchListener { view, event ->
                when (event.action) {
                    // Same drag handling as the floating button, with separate fields, so the two
                    // views can be dragged on their own.
                    MotionEvent.ACTION_DOWN -> {
                        lastMatchX = event.rawX.toInt()
                        lastMatchY = event.rawY.toInt()
                        val params = view.layoutParams as RelativeLayout.LayoutParams
                        deltaXMatch = event.rawX.toInt() - params.leftMargin
                        deltaYMatch = event.rawY.toInt() - params.topMargin
                        hasMovedMatch = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val params = view.layoutParams as RelativeLayout.LayoutParams
                        params.leftMargin = event.rawX.toInt() - deltaXMatch
                        params.topMargin = event.rawY.toInt() - deltaYMatch
                        if (params.leftMargin < 0) params.leftMargin = 0
                        // The match window is clamped with a 200 dp width limit. Its bottom limit
                        // uses 60 dp plus its own measured height.
                        if (params.leftMargin > (screenWidth(requireActivity()) - dp2px(
                                requireActivity(),
                                200f
                            ))
                        ) params.leftMargin =
                            (screenWidth(requireActivity()) - dp2px(requireActivity(), 200f)).toInt()
                        if (params.topMargin < 0) params.topMargin = 0
                        if (params.topMargin > (screenHeight(requireActivity()) + getStatusBarHeight(
                                requireContext()
                            ) - dp2px(
                                requireActivity(), 60f
                            ) - rlMatchFloat.height)
                        ) params.topMargin =
                            (screenHeight(requireActivity()) + getStatusBarHeight(requireContext()) - dp2px(
                                requireActivity(), 60f
                            ) - rlMatchFloat.height).toInt()
                        view.layoutParams = params
                        offsetMatchX = event.rawX.toInt() - lastMatchX
                        offsetMatchY = event.rawY.toInt() - lastMatchY
                        if (offsetMatchX.absoluteValue > 5 || offsetMatchY.absoluteValue > 5) hasMovedMatch =
                            true
                    }
                }
                return@setOnTouchListener hasMovedMatch
            }
            // The floating window needs the overlay permission; a grant creates it.
            floatImg.onClick {
                requestWindowPermission()
            }
            rlMatchFloat.onClick {
                // hasMovedMatch also guards the click, so a drag ending on the window does not
                // open or close the ranking.
                if (!hasMovedMatch) {
                    ToggleDetailClick(binding, this@HomeFragment).invoke(it)
                }
            }

            // Shows the whole ranking or its first three rows.
            tvMore.onClick(ToggleMoreClick(binding, this@HomeFragment))
            //筛选
            btnFilter.onClick {
                requestLocationPermission(2)
            }
            //搜索
            tvSearch.onClick {
                requestLocationPermission(3)
            }
            //救援
            rlHelp.onClick {
                // getIsws "1" opens the help-sending dialog for the current location with type 1.
                // Any other value opens completeHelpDialog.
                if (requireContext().getIsws() == "1") {
                    sendHelpDialog(
                        requireContext(),
                        requireActivity(),
                        curLocData,
                        1
                    )
                } else {
                    completeHelpDialog(requireContext())
                }
            }

            //设置点位
            btnSetPoint.onClick {
                requestLocationPermission(4)
            }
            //导航: to the place picked by search or long-press (locData)
            btnNavigation.onClick {
                // Bottom sheet with three map choices and a close entry. The first choice has its
                // own highlight colour, and each click handler gets the fragment so it can read
                // the picked place.
                requireContext().bottomDialog(
                    "高德地图", R.color.text_ffb538,
                    "百度地图", com.elvora.base.R.color.text_333, "腾讯地图", com.elvora.base.R.color.text_333, "关闭",
                    com.elvora.base.R.color.text_333, OpenGaoDeMapClick(this@HomeFragment), OpenBaiduMapClick(this@HomeFragment),
                    OpenTencentMapClick(this@HomeFragment))
            }
            //提交
            btnCreateOrder.onClick {
                requestLocationPermission(5)
            }
            btnBroadcast.onClick {
                // Asks before toggling. BroadcastOnAction and BroadcastOffAction carry out the
                // change.
                if (broadcastFlag) {
                    requireContext().commonLineDialog(
                        "是否打开语音播报？", "是", "否", BroadcastOnAction(this@HomeFragment))
                } else {
                    requireContext().commonLineDialog(
                        "是否暂停语音播报？", "是", "否", BroadcastOffAction(this@HomeFragment))
                }
            }
            // 平台公告 is the notice list of CustomRecyclerAct (type 4).
            btnNotice.onClick {
                start(CustomRecyclerAct::class.java) { putExtra("type", 4) }
            }
            btnProt.onClick {
                // Bottom sheet with a 50% dim that can be closed by touching outside it or with
                // the back key. It shows the balance, the revenue-input and purchase-record
                // buttons, and three prop tabs.
                AnyLayer.dialog(requireContext())
                    .contentView(R.layout.dialog_prot)
                    .gravity(Gravity.BOTTOM)
                    .outsideTouchedToDismiss(true)
                    .cancelableOnClickKeyBack(true)
                    .backgroundDimAmount(0.5f)
                    .bindData { layer ->
                        val tabLayout = layer.getView<SlidingTabLayout>(R.id.tabLayout)
                        val vpContent = layer.getView<ViewPager>(R.id.viewpager)
                        val tvLiushui = layer.getView<TextView>(R.id.tvLiushui)
                        val btnAmountInput = layer.getView<TextView>(R.id.btnAmountInput)
                        val btnPropBuyRecord = layer.getView<TextView>(R.id.btnPropBuyRecord)
                        val tabs = arrayListOf<String>()
                        val frags = arrayListOf<Fragment>()
                        // The balance is loaded into tvLiushui each time the sheet binds.
                        scopeNetLife { LiushuiAmountLoader(tvLiushui).invoke(this) }
                        // 录入流水 is the revenue-input dialog; 购买记录 the prop orders (type 5).
                        btnAmountInput?.onClick(LiushuiInputAction(this@HomeFragment))
                        btnPropBuyRecord?.onClick(CustomRecordAction(this@HomeFragment))
                        // This is registered each time the dialog binds, so the balance refreshes
                        // whenever tag_refresh_amount is sent, until this dialog is dismissed.
                        val amountReceiver = receiveEvent<String>("tag_refresh_amount") {
                            LiushuiAmountRefresher(this@HomeFragment, tvLiushui).invoke(this, it)
                        }

                        tabs.add("待使用")
                        tabs.add("已使用")
                        tabs.add("已失效")
                        // Tab order matches the type argument: 0 for 待使用, 1 for 已使用, 2 for 已失效.
                        frags.add(PropChildFra().addIntArgument("type", 0))
                        frags.add(PropChildFra().addIntArgument("type", 1))
                        frags.add(PropChildFra().addIntArgument("type", 2))
                        // The pages are registered with the activity's fragment manager, not this
                        // fragment's, so they are outside this fragment's lifecycle until removed
                        // on dismiss.
                        val adapter = PagerAdapter(requireActivity().supportFragmentManager, frags, tabs)
                        vpContent?.adapter = adapter
                        tabLayout?.setViewPager(vpContent)
                        // Starts on the first tab.
                        tabLayout?.onPageSelected(0)
                        // The pages go with the dialog, so the next one gets fresh pages in its own pager.
                        layer.doOnDismiss {
                            amountReceiver.cancel()
                            requireActivity().supportFragmentManager.beginTransaction()
                                .apply { frags.forEach { remove(it) } }.commitAllowingStateLoss()
                        }
                    }
                    .show()
            }
            //刷新
            btnRefresh.onClick {
                requestLocationPermission(6)
            }
            //定位
            btnResetLocation.onClick {
                requestLocationPermission(7)
            }
            // Leaves picked-place mode, removes its marker and restarts location, so the next fix
            // re-centres and polls as a first fix.
            ivBack.onClick {
                initCenterFlag = true
                isFirstLoc = true
                mBaiduMap!!.removeOverLays(curLocationList)
                binding.tvSearch.text = ""
                ivBack.gone()
                ivSearch.visible()
                llLocation.gone()
                initLocation()
            }
        }
    }

    private fun getMatchRankData() {
        binding.apply {
            // The recycler is bound to listBean before the fetch, so updateMatchRank can fill it
            // in place.
            binding.recycler.rankList().models = listBean
            scopeNetLife {
                val result = findGameInfo(requireContext().getGameId())
                if (result.result == "0") {
                    // Only types "0", "1" and "2" set a label. Any other type leaves the earlier
                    // text in place.
                    when (result.type) {
                        "0" -> tvMatchType.text = "打榜赛"
                        "1" -> tvMatchType.text = "排位赛"
                        "2" -> tvMatchType.text = "无限道具赛"
                    }
                }
                // My amount, rank and gap, and the ranking rows (findIndexGameRank).
                updateMatchRank(binding, this@HomeFragment)
            }
        }
    }

    //播放控制
    fun playingMusic(type: Int) {
        // Before the clips have loaded there is no source. Callers pass AppConstant's PLAY_MUSIC,
        // PAUSE_MUSIC or STOP_MUSIC.
        Intent(requireContext(), PlayingMusicServices::class.java).apply {
            // The service gets the clip url, the command type and the index. The url is null when
            // baoList is empty or the index is past its end.
            putExtra("musicSource", baoList.getOrNull(currentBaoPositon)?.url)
            putExtra("type", type)
            putExtra("position", currentBaoPositon)
            requireContext().startService(this)
        }
    }

    //百度地图sdk初始化
    fun initLocation() {
        // Each call stops the previous client and compass, then builds and starts new ones. Back
        // and reset-location rely on this to restart from a fresh first fix.
        LocationClient.setAgreePrivacy(true)
        // Turns on the my-location layer, which MyLocationListener then feeds with position and
        // direction.
        mBaiduMap!!.isMyLocationEnabled = true
        mLocClient?.stop()
        mOrientationListener?.stop()
        mLocClient = LocationClient(requireContext())
        val listener = MyLocationListener()
        //zoom值范围3-21
        val builder = MapStatus.Builder()
        // Resets the zoom to 15 on each start, before the first fix moves the target.
        builder.zoom(15.0f)
        mBaiduMap!!.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        //注册监听函数
        mLocClient!!.registerLocationListener(listener)
        val option = LocationClientOption()
        option.setOpenGps(true)
        //高精度定位模式
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        // Requests bd09ll coordinates. These are the values put on the map and sent to the server.
        option.coorType = "bd09ll"
        //定位请求的时间间隔，单位ms
        option.scanSpan = 5000
        //需要地址信息
        option.setIsNeedAddress(true)
        option.setOpenGps(true)
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedLocationPoiList(true)
        option.setIgnoreKillProcess(false)
        option.SetIgnoreCacheException(false)
        option.setEnableSimulateGps(false)
        mBaiduMap!!.showOperateLayer(false)
        mBaiduMap!!.setCompassEnable(true)
        mBaiduMap!!.uiSettings.isCompassEnabled = true
        // 关闭百度地图Logo
        val child = binding.mMap.getChildAt(1)
        if (child is ImageView || child is ZoomControls) {
            child.visibility = View.INVISIBLE
        }
        // 关闭比例尺
        binding.mMap.showScaleControl(false)
        // 不显示缩放比例控件
        binding.mMap.showZoomControls(false)
        mLocClient!!.locOption = option
        mLocClient!!.start()
        //方向传感器，获取当前的手机方向
        mOrientationListener = MyOrientationListener(requireContext())
        // The compass reading is only stored here. Each fix picks it up as the location direction
        // and the heading sent to the server.
        mOrientationListener!!.setOnOrientationListener { x -> currentX = x }
        mOrientationListener!!.start()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with onStop: the location layer and, when a client exists, the client and compass
        // are started again after the fragment becomes visible.
        if (mBaiduMap != null) mBaiduMap!!.isMyLocationEnabled = true
        // Restarts location and compass after onStop, if a client was created and is not already
        // running. initLocation creates mOrientationListener alongside mLocClient, which the !!
        // relies on.
        if (mLocClient != null) {
            if (!mLocClient!!.isStarted) {
                mLocClient!!.start()
                mOrientationListener!!.start()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // While stopped, no fixes arrive, so currentLatitude and currentLongitude keep their last
        // values for any poll that runs in the meantime.
        if (mBaiduMap != null) {
            mBaiduMap!!.isMyLocationEnabled = false
        }
        if (mLocClient != null) {
            mLocClient!!.stop()
            mOrientationListener!!.stop()
        }
    }

    /**
     * type 1 clears all overlays after a successful answer. type 0 keeps the markers already
     * drawn. The position is posted with updateWz before the index query; the two calls take
     * longitude and latitude in opposite orders.
     */
    fun resetInterval(type: Int) {
        scopeNetLife {
            updateWz(currentLongitude.toString(), currentLatitude.toString(), currentToward.toString())
            // Filter fields are null until a filter is chosen or created, so an unfiltered request
            // sends nulls.
            val point = getIndexInfo(
                currentLatitude.toString(),
                currentLongitude.toString(),
                filterBean?.cate,
                filterBean?.type,
                filterBean?.stype,
                filterBean?.quality,
                filterBean?.searchKey
            )
            if (point.result == "0") {
                binding.btnRefresh.isClickable = true
                bubbleDialogHome.dismiss()
                // The prop count badge appears only for a non-empty value other than "0". Example:
                // daoju "3" shows the badge with 3, while "0" or null hides it.
                if (!point.daoju.isNullOrEmpty() && point.daoju != "0") {
                    binding.tvPropNum.visible()
                    binding.tvPropNum.text = point.daoju
                } else {
                    binding.tvPropNum.gone()
                }
                // The unread marker follows the same rule using unreed.
                if (!point.unreed.isNullOrEmpty() && point.unreed != "0") {
                    binding.ivState.visible()
                } else {
                    binding.ivState.gone()
                }
                if (type == 1) {
                    mBaiduMap?.clear()
                    pointOverlayList.clear()
                }
                point.dataList?.let {
                    // Markers are drawn as their images load, one request per point, so they
                    // appear one after another.
                    pointList = it
                    setPointView()
                }
                // Cars are redrawn on every poll that returns carsList, replacing the earlier car
                // markers.
                point.carsList?.let {
                    carList = it
                    setCarView()
                }
                // One rescue pop-up at a time; its dismissal (tag_help_dialog_dismiss) clears the flag.
                point.rescueList?.let {
                    if (it.size != 0 && !showHelpFlag) {
                        showHelpFlag = true
                        sendEvent(it[0], "tag_receive_help")
                    }
                }
                // The latest coordinates are stored for use outside this fragment.
                requireContext().setUser_latitude(currentLatitude.toString())
                requireContext().setUser_longitude(currentLongitude.toString())
                // Re-centres only while automatic centring is on, so a user who moved the map
                // keeps their view.
                if (initCenterFlag) {
                    latLng =
                        LatLng(currentLatitude, currentLongitude)
                    val builder = MapStatus.Builder()
                    builder.target(latLng).zoom(15f)
                    mBaiduMap!!.animateMapStatus(
                        MapStatusUpdateFactory.newMapStatus(
                            builder
                                .build()
                        )
                    )
                }
                // Each successful poll closes the countdown running so far and starts one
                // 20-second countdown, whose finish polls again with resetInterval(0) (markers
                // already drawn are kept), so points and cars refresh once every 20 s. The failure
                // branch below schedules nothing, so a result other than "0" ends the loop until
                // something calls resetInterval again.
                if (this@HomeFragment::interval.isInitialized) interval.close()
                interval =
                    Interval(0, 1, TimeUnit.SECONDS, 20).life(requireActivity()).start()
                interval.finish(HomeResetIntervalFinish(this@HomeFragment))
            } else {
                // A failed poll frees the refresh button and hides the bubble, but leaves the
                // markers and the countdown as they were.
                binding.btnRefresh.isClickable = true
                bubbleDialogHome.dismiss()
            }
        }
    }

    /**
     * Refreshes the ranking at once and then again at the end of each countdown, because finish
     * calls this method again.
     */
    fun resetIntervalMatchData() {
        getMatchRankData()
        // The match loop has its own countdown, apart from the point poll. Each call (onResume,
        // onHiddenChanged, the match-window taps) closes the earlier one, so one 120-second loop
        // runs.
        matchInterval?.close()
        matchInterval =
            Interval(0, 1, TimeUnit.SECONDS, 120).life(requireActivity()).start()
        matchInterval!!.finish {
            resetIntervalMatchData()
        }
    }

    /**
     * Adds a draggable flat marker at the picked place and records it in curLocationList, so back
     * and closeLocation can remove it.
     */
    private fun setCurLocationView(latLng: LatLng) {
        val locationIcon =
            BitmapDescriptorFactory.fromResource(R.drawable.icon_cur_location)!!
        val infoWindow = InfoWindow(locationIcon, latLng, 0) {}
        val option: OverlayOptions =
            MarkerOptions().position(latLng).icon(locationIcon).draggable(true).flat(true)
        val overlay = mBaiduMap!!.addOverlay(option)
        locationIcon.recycle()
        curLocationList.add(overlay)
    }

    /**
     * Each car becomes a flat, half-transparent marker rotated by its toward value, read as a
     * float. A missing or empty toward means 0. Example: toward "90" gives rotate(90f).
     */
    private fun setCarView() {
        mBaiduMap!!.removeOverLays(overlayList)
        for (i in 0 until carList.size) {
            val latLng =
                LatLng(carList[i].clat!!.toDouble(),
                    carList[i].clon!!.toDouble())
            val carIcon =
                BitmapDescriptorFactory.fromResource(R.drawable.icon_car_type_2)
            val option: OverlayOptions
            val toward =
                if (carList[i].toward != null && carList[i].toward!!.isNotEmpty()) carList[i].toward.toString().toFloat() else 0f
            // A nickname label is attached only when the filter stype is "1" and the car has a
            // nickname. The label sits in an info window 40 px above the marker.
            option = if (filterBean?.stype == "1" && !carList[i].nickname.isNullOrEmpty()) {
                val textLayout =
                    TextView(requireContext()).apply {
                        text = carList[i].nickname
                        textSize = 10f
                        setTextColor(Color.parseColor("#666666"))
                        setPadding(8, 3, 8, 3)
                        setBackgroundColor(Color.parseColor("#72FFFFFF"))
                    }
                val textInfoWindow = InfoWindow(textLayout, latLng, -40)
                MarkerOptions()
                    .position(latLng)
                    .icon(carIcon)
                    .draggable(true)
                    .flat(true)
                    .rotate(toward)
                    .alpha(0.5f)
                    .infoWindow(textInfoWindow)
            } else {
                MarkerOptions()
                    .position(latLng)
                    .icon(carIcon)
                    .draggable(true)
                    .flat(true)
                    .rotate(toward)
                    .alpha(0.5f)
            }
            val overlay = mBaiduMap!!.addOverlay(option)
            carIcon.recycle()
            overlayList.add(overlay)
        }

    }

    /**
     * Starts one type-2 image load per point. The index goes with each load, so the result can be
     * matched to its point.
     */
    private fun setPointView() {
        for (i in 0 until pointList.size) {
            requestWebPhotoBitmap(pointList[i].picon!!, 2, i)
        }
    }

    /**
     * Returns a mutable copy in the given config, with every pixel exactly equal to oldColor set
     * to newColor. The original bitmap is left unchanged. Null input gives null. Near-matching
     * pixels are kept, and the scan costs one getPixel per pixel.
     */
    fun replaceBitmapColor(
        oldBitmap: Bitmap?,
        config: Bitmap.Config = Bitmap.Config.ARGB_4444,
        oldColor: Int = Color.WHITE,
        newColor: Int = Color.TRANSPARENT,
    ): Bitmap? {
        if (oldBitmap == null) {
            return null
        }
        val bitmap = oldBitmap.copy(config, true)
        val width = bitmap.width
        val height = bitmap.height

        //逐格遍历排查老颜色并替换
        for (i in 0 until height) {
            for (j in 0 until width) {
                if (bitmap.getPixel(j, i) == oldColor) {
                    bitmap.setPixel(j, i, newColor)
                }
            }
        }
        return bitmap
    }

    //加载用户头像作为定位图标
    private fun setLocationConfig() {
        // Loads the stored avatar as a type-1 image, which becomes the my-location icon.
        requestWebPhotoBitmap(requireContext().getUser_image(), 1, 0)
    }

    /**
     * Type 1 installs the image as the my-location icon; type 2 draws it as the marker for
     * pointList[i], unless that point has one already (HomeWebPhotoTarget). i is read when the load
     * completes, so it indexes whatever pointList holds at that moment.
     */
    private fun requestWebPhotoBitmap(imgUrl: String, type: Int, i: Int) {
        Glide.with(requireContext()).asBitmap()
            .load(imgUrl).into(HomeWebPhotoTarget(type, this, i))
    }

    /**
     * Each time the fragment is shown again, the match window is shown and the 120-second loop
     * restarts if a game id is stored. Otherwise the window is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (requireContext().getGameId().isNotEmpty()) {
                binding.rlMatchFloat.visible()
                resetIntervalMatchData()
            } else {
                binding.rlMatchFloat.gone()
            }
        }
    }

    /**
     * Resumes the map view, and restarts the match loop the same way as onHiddenChanged.
     */
    override fun onResume() {
        super.onResume()
        binding.mMap.onResume()
        if (requireContext().getGameId().isNotEmpty()) {
            binding.rlMatchFloat.visible()
            resetIntervalMatchData()
        } else {
            binding.rlMatchFloat.gone()
        }
    }

    override fun onPause() {
        // The map view is paused before super.onPause.
        binding.mMap.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Location is stopped and the geocoder destroyed before the map view, so no callback is
        // left drawing into a destroyed map.
        mLocClient?.stop()
        mCoder.destroy()
        mBaiduMap!!.isMyLocationEnabled = false
        binding.mMap.onDestroy()
        super.onDestroy()
    }

    fun floatWindowCreate() {
        // Public entry that builds the floating window with this fragment's context.
        FloatWindowManageUtil.floatWindowCreate(requireContext())
    }

    private fun floatWindowMatchCreate() {
        // Starting the match window here only starts its ranking loop. Making the window visible
        // is done by the caller.
        resetIntervalMatchData()
    }

    /**
     * Receives each fix from the location client registered in initLocation.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {

        //百度地图sdk请求成功回调
        override fun onReceiveLocation(location: BDLocation) {
            // map view 销毁后不在处理新接收的位置
            if (binding.mMap == null) {
                return
            }
            // The coordinates and heading stored here are the values resetInterval sends on its
            // next poll.
            currentLatitude = location.latitude
            currentLongitude = location.longitude
            currentToward = currentX
            val drawable =
                requireContext().getDrawable(R.drawable.icon_zhinanzhen) as BitmapDrawable
            val bitmap: Bitmap = drawable.bitmap

            mBaiduMap!!.setCompassIcon(bitmap)
            // Sets the compass icon and places it at pixel point (100, 360) on every fix.
            mBaiduMap!!.setCompassPosition(Point(100, 360))

            // The my-location dot gets the fix accuracy radius as its circle and the latest
            // compass reading as its direction.
            mCurrentLocationData =
                MyLocationData.Builder()
                    .accuracy(location.radius)
                    .direction(currentX)
                    .latitude(location.latitude)
                    .longitude(location.longitude)
                    .build()
            mBaiduMap!!.setMyLocationData(mCurrentLocationData)
            latLng = LatLng(location.latitude, location.longitude)
            // The name keeps the description without its first character and its last two.
            // Example: a 10-character description keeps characters 1 through 7.
            if (!location.locationDescribe.isNullOrEmpty()) {
                //获取具体位置名称
                curLocData.name =
                    location.locationDescribe.substring(1, location.locationDescribe.length - 2)
                curLocData.address = location.addrStr
                curLocData.location = latLng
                curLocData.province = location.province
                curLocData.city = location.city
                curLocData.area = location.district
            }
            // Only the first fix after a start or reset polls the server, applies the avatar icon
            // (once the guide is done) and moves the camera to the device at zoom 15.
            if (isFirstLoc) {
                resetInterval(0)
                if (requireContext().getHasGuide()) {
                    setLocationConfig()
                }
                isFirstLoc = false
                val builder = MapStatus.Builder()
                builder.target(latLng).zoom(15f)
                mBaiduMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            }
        }
    }
}
