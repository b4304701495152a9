package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs until the subscription ends. Non-String events are skipped, and with no tags every tag
 * matches.
 */
suspend fun CoroutineScope.homeFragmentReceiveEvent8(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit, ) {
    for (it in _channel.openSubscription()) {
        if (it.event is String) {
            if (tags.isEmpty() || tags.contains(it.tag)) {
                block(it.event)
            }
        }
    }
}
