/*
 * Every instance records what it registered in mine. The shared actions list in the companion
 * holds the entries of all instances, guarded by locking on that list. clear() removes by equality
 * of the stored pairs. Each pair wraps a lambda made fresh in on(), so only this instance's
 * entries match.
 */
package com.elvora.base

import android.os.Handler
import android.os.Looper

/**
 * A process-wide event bus keyed by tag: a value posted from any RxManager (and any thread) reaches
 * every action registered with on() for that tag, on the main thread.
 */
class RxManager {
    private val mine = ArrayList<Pair<String, (Any) -> Unit>>()

    fun post(tag: String, content: Any) {
        // Matching happens when the runnable runs, not at post time. Actions are copied under the
        // lock and called outside it, so one of them may call on() or clear().
        main.post { synchronized(actions) { actions.filter { it.first == tag } }.forEach { it.second(content) } }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> on(tag: String, action: (T) -> Unit) {
        val entry = tag to { value: Any -> action(value as T) }
        mine.add(entry)
        synchronized(actions) { actions.add(entry) }
    }

    /** Drops the actions this instance registered. */
    fun clear() {
        synchronized(actions) { actions.removeAll(mine.toSet()) }
        mine.clear()
    }

    private companion object {
        val actions = ArrayList<Pair<String, (Any) -> Unit>>()
        val main = Handler(Looper.getMainLooper())
    }
}
