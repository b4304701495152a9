/*
 * Narrows the shared _channel event stream to String events carrying one of the wanted tags, and
 * passes each to block. The caller is suspended for as long as the subscription lasts.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收带标签的 String 事件：仅处理 event 为 String 且 tag 属于 [tags] 的事件（[tags] 为空时接收全部）
 */
suspend fun CoroutineScope.receiveTaggedEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(Any) -> Unit
) {
    // Each call opens its own subscription; it runs until the channel closes or the coroutine is
    // cancelled, and is cancelled itself when it ends.
    val subscription = _channel.openSubscription()
    subscription.consumeEach { bus ->
        if (bus.event !is String) return@consumeEach
        if (tags.isNotEmpty() && bus.tag !in tags) return@consumeEach
        // Events are handled one at a time, so a slow block holds back the next event.
        block(bus.event)
    }
}
