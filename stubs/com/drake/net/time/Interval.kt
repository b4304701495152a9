// Stand-in for drake Net's Interval: counts from start to end (down or up) one step per period on
// the main thread, calling subscribe on each step and finish on reaching end.
package com.drake.net.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

class Interval(private val end: Long, private val period: Long, private val unit: TimeUnit, private val start: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = ArrayList<Interval.(Long) -> Unit>()
    private val finishers = ArrayList<Interval.(Long) -> Unit>()
    private var count = start
    private val tick = object : Runnable {
        override fun run() {
            count += (end - count).coerceIn(-1, 1)
            subscribers.toList().forEach { it(this@Interval, count) }
            // An end of -1 is reached here like any other count and ends the interval through
            // finish, unlike drake Net's Interval, where an end of -1 means it never ends.
            if (count == end) finishers.toList().forEach { it(this@Interval, count) }
            else handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit) = apply { subscribers += block }

    fun finish(block: Interval.(Long) -> Unit) = apply { finishers += block }

    /** The `finish { interval, count -> }` form. */
    fun finish(block: Callback) = finish { block.invoke(this, it) }

    fun interface Callback {
        fun invoke(interval: Interval, count: Long)
    }

    fun start() = apply {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, unit.toMillis(period))
    }

    /** Stops and goes back to the start count. */
    fun reset() = apply {
        close()
        count = start
    }

    fun close() = apply { handler.removeCallbacks(tick) }

    /** Closes when [owner] reaches [event]. */
    fun life(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) = apply {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == event) close() })
    }
}
