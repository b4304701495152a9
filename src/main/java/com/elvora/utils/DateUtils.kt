/*
 * Formats and parses with SimpleDateFormat, using Locale.CHINA and the default time zone. A new
 * formatter is made on every call, so the object keeps no shared formatter.
 */
package com.elvora.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    private fun now(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA).format(Date())

    /** Today as "yyyy-MM-dd". */
    fun getTodayDate(): String = now("yyyy-MM-dd")

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    fun getTodayDateAll(): String = now("yyyy-MM-dd HH:mm:ss")

    /** [date] read with [pattern]; a missing or unreadable date gives the epoch. */
    fun formatDateStr(date: String?, pattern: String): Date =
        runCatching { SimpleDateFormat(pattern, Locale.CHINA).parse(date!!) }.getOrNull() ?: Date(0)

    /** [seconds] as "HH:mm:ss"; "00:00:00" once nothing is left. */
    fun getTime(seconds: Long): String {
        // Negative input counts as 0. For example, 3725 gives 1 hour, 2 minutes and 5 seconds,
        // "01:02:05"; hours past 99 simply take more digits.
        val s = seconds.coerceAtLeast(0)
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }
}
