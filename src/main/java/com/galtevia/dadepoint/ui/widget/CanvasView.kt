/*
 * Draws a blue crosshair: a circle of radius r (8dp) with a horizontal and a vertical line through
 * its centre, each 4r long. The lines therefore reach one radius past the circle on every side.
 * Sizes follow screen density.
 */
package com.galtevia.dadepoint.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Overlay on the map screens: a crosshair at its centre marks the map centre, the place a new
 * point or a location is taken from.
 */
class CanvasView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF4482F7")
        // The stroke is 2dp; on a density-3 screen it is 6px.
        strokeWidth = 2 * resources.displayMetrics.density
        style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        val y = height / 2f
        // On a density-3 screen r is 24px, so each line spans 96px centred on the view.
        val r = 8 * resources.displayMetrics.density
        canvas.drawCircle(x, y, r, paint)
        canvas.drawLine(x - 2 * r, y, x + 2 * r, y, paint)
        canvas.drawLine(x, y - 2 * r, x, y + 2 * r, paint)
    }
}
