/*
 * Checks how a location fix reaches the home map. HomeFragment runs in a bare FragmentActivity,
 * LocationClient is given a fixed position, and after the fragment's poll the test reads the map's
 * location, centre and point markers. Two users save points first, so the marker sets also show
 * that a point within 500 m of another user's appears only on its owner's map.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import androidx.fragment.app.FragmentActivity
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.galtevia.dadepoint.StartApp
import com.galtevia.dadepoint.api.saveMyPoint
import com.galtevia.dadepoint.ext.setHasLocationPermission
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A fix from the location client reaches the home map, whose poll then puts a marker on the point near it;
 * a point within 500 m of another user's is marked only on its owner's map.
 */
@RunWith(RobolectricTestRunner::class)
class HomeLocationTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
    }

    @After
    fun noFix() = LocationClient.setPosition(null)

    /** Logs [phone] in and opens the home map at the fix; returns it once the poll has answered. */
    private fun home(phone: String): HomeFragment {
        StartApp.logIn(phone)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeFragment()
        // commitNow attaches the fragment at once, so settle covers the poll that follows.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        StartApp.settle(3000)
        return home
    }

    private fun marked(home: HomeFragment) =
        home.mBaiduMap!!.overlays.filterIsInstance<Marker>().filter { it.extraInfo?.getString("pointId") != null }

    @Test
    fun theFixCentresTheMapAndMarksTheNearbyPointOnly() {
        val app = RuntimeEnvironment.getApplication()
        StartApp.logIn("13800000031")
        // About 655 m north and 470 m east of the fix, so some 0.8 km away; the Shanghai point
        // saved next must not be marked.
        val near = runBlocking { saveMyPoint("30.28", "120.16", "西湖点", "0", "西湖", "杭州市西湖区", view = "0") }.id!!
        runBlocking { saveMyPoint("31.23", "121.47", "外滩点", "0", "外滩", "上海市黄浦区", view = "0") }
        // another user's point within 500 m of it is seen only by its owner
        StartApp.logIn("13800000032")
        // 0.001° north and east of the first user's point, about 147 m away and so within 500 m.
        val beside = runBlocking { saveMyPoint("30.281", "120.161", "北山点", "0", "北山", "杭州市西湖区", view = "0") }.id!!
        app.setHasLocationPermission(true)
        LocationClient.setPosition(LatLng(30.2741, 120.1551))

        assertEquals(setOf(near, beside), marked(home("13800000032")).map { it.extraInfo.getString("pointId") }.toSet())
        val home = home("13800000031")
        val map = home.mBaiduMap!!
        // Both the location dot and the map centre come from the fix.
        assertEquals(30.2741, map.locationData.latitude, 1e-9)
        assertEquals(30.2741, map.mapStatus.target.latitude, 1e-9)
        val markers = marked(home)
        assertEquals(listOf(near), markers.map { it.extraInfo.getString("pointId") })
        assertEquals(30.28, markers[0].position.latitude, 1e-9)
        assertEquals(120.16, markers[0].position.longitude, 1e-9)
    }
}
