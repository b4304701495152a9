package com.galtevia.dadepoint.ui.home.tab2.fragment

import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.receiveEvent(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    for (bus in _channel.openSubscription()) {
        if (bus.event is String && (tags.isEmpty() || bus.tag in tags))
            block(bus.event)
    }
}
