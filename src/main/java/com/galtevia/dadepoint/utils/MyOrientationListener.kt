/*
 * Reports the heading from the rotation-vector sensor between start and stop. Each event is
 * converted into a rotation matrix and then into azimuth. The listener is called only when the
 * heading moves by more than one degree from the last heading it was given.
 */
package com.galtevia.dadepoint.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * The phone's compass heading in degrees (0 north, clockwise), from the rotation-vector sensor,
 * reported when it turns by more than a degree.
 */
class MyOrientationListener(private val context: Context) : SensorEventListener {

    /**
     * Set by start, so calling stop before start does nothing.
     */
    private var sensorManager: SensorManager? = null
    private var listener: ((Float) -> Unit)? = null
    /**
     * Starts at 0, so a first reading within a degree of north, such as 0.5, is not reported.
     */
    private var lastX = 0f
    /**
     * Buffers reused on every event, so no arrays are allocated per sample.
     */
    private val rotation = FloatArray(9)
    private val angles = FloatArray(3)

    fun setOnOrientationListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    fun start() {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        // On a device without a rotation-vector sensor nothing is registered and the listener is
        // never called.
        manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            ?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values)
        SensorManager.getOrientation(rotation, angles)
        // Azimuth comes as -π to π radians. Adding 360 and taking % 360 maps it onto 0 to 360, so
        // -90 degrees becomes 270.
        val x = (Math.toDegrees(angles[0].toDouble()).toFloat() + 360f) % 360f
        // The raw difference is compared, so a move from 359.5 to 0.3 counts as 359.2 and is
        // reported.
        if (Math.abs(x - lastX) > 1f) {
            lastX = x
            listener?.invoke(x)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
