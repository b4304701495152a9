// Stand-in for drake Net's Progress: one snapshot of a download, with the texts the callers show.
package com.drake.net.component

import android.text.format.DateUtils

class Progress(private val current: Long, private val total: Long, private val startMillis: Long) {
    private val seconds get() = (System.currentTimeMillis() - startMillis).coerceAtLeast(1) / 1000.0
    private val speed get() = (current / seconds).toLong()

    fun progress(): Int = if (total <= 0) 0 else (current * 100 / total).toInt()
    fun currentSize() = size(current)
    fun totalSize() = size(total)
    fun remainSize() = size(total - current)
    fun speedSize() = size(speed) + "/s"
    fun useTime(): String = DateUtils.formatElapsedTime(seconds.toLong())
    fun remainTime(): String = DateUtils.formatElapsedTime(if (speed <= 0) 0 else (total - current) / speed)

    private fun size(bytes: Long): String {
        if (bytes < 1024) return "${bytes.coerceAtLeast(0)}B"
        val units = "KMGT"
        var value = bytes / 1024.0
        var i = 0
        while (value >= 1024 && i < units.length - 1) { value /= 1024; i++ }
        return "%.2f%sB".format(value, units[i])
    }
}
