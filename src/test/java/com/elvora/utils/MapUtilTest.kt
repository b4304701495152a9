/*
 * Pins BD09ToGCJ02 on one known point.
 */
package com.elvora.utils

import com.baidu.mapapi.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test

class MapUtilTest {
    @Test
    fun convertsBaiduCoordinatesToGcj02ForTheNavigationApps() {
        // Tiananmen in Baidu's BD-09 lies about 650 m north-east of its GCJ-02 position
        val gcj = MapUtil.BD09ToGCJ02(LatLng(39.915, 116.404))
        // A tolerance of 1e-6 degrees is about a tenth of a metre.
        assertEquals(39.908657, gcj.latitude, 1e-6)
        assertEquals(116.397627, gcj.longitude, 1e-6)
    }
}
