/*
 * One coordinate conversion, done in polar form: fixed offsets are subtracted, then the radius and
 * angle get small sine and cosine corrections before the point is turned back into a LatLng.
 */
package com.elvora.utils

import com.baidu.mapapi.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtil {
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /** Baidu's BD-09 coordinates to the GCJ-02 ones that Amap and Tencent maps take. */
    fun BD09ToGCJ02(latLng: LatLng): LatLng {
        val x = latLng.longitude - 0.0065
        val y = latLng.latitude - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        // LatLng takes latitude first, so z·sin(theta) becomes the latitude and z·cos(theta) the
        // longitude.
        return LatLng(z * sin(theta), z * cos(theta))
    }
}
