// Stand-in for drake Channel: an app-wide event bus on a coroutines BroadcastChannel; receivers
// get matching events on the main thread until their lifecycle ends.
@file:Suppress("DEPRECATION")
@file:OptIn(kotlinx.coroutines.ObsoleteCoroutinesApi::class)

package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class ChannelEvent<T>(val event: T, val tag: String?)

/** Tag-only events carry this as their event. */
object ChannelTag

// Room for many events, so that a receiver that falls behind doesn't make sends fail for all.
val _channel = BroadcastChannel<ChannelEvent<Any>>(1 shl 16)

fun sendEvent(event: Any, tag: String? = null) {
    _channel.trySend(ChannelEvent(event, tag))
}

fun sendTag(tag: String?) = sendEvent(ChannelTag, tag)

/** Receives events of type [T] whose tag is one of [tags] (any tag when none is given). */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    val subscription = _channel.openSubscription()
    val job = CoroutineScope(Dispatchers.Main).launch {
        subscription.consumeEach { if (it.event is T && (tags.isEmpty() || it.tag in tags)) block(this, it.event as T) }
    }
    job.invokeOnCompletion { subscription.cancel() }
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) job.cancel() })
    return job
}
