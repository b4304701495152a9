package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the subscription closes. Only String events pass, and an empty tag list accepts
 * every tag.
 */
suspend fun CoroutineScope.homeFragmentReceiveEvent7(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit, ) {
    for (it in _channel.openSubscription()) {
        if (it.event is String) {
            if (tags.isEmpty() || tags.contains(it.tag)) {
                block(it.event)
            }
        }
    }
}
