/*
 * Suspends while receiving _channel messages and passes String events to block when tag is empty
 * or contains the message tag; other events are skipped.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope

// 监听event 事件变化 已 string消息 返回
suspend inline fun CoroutineScope.receiveEventLoop(tag: Array<String> = emptyArray(), crossinline block: suspend CoroutineScope.(Any?) -> Unit) {
    val iterator = _channel.openSubscription().iterator()
    while (iterator.hasNext()) {
        val bus = iterator.next()
        if (bus.event is String) if (tag.isEmpty() || tag.contains(bus.tag)) block(bus.event)
    }
}
