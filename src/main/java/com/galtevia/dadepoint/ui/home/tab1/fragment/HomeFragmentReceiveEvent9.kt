package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on each event. Only String events reach block, filtered by tag unless tags is empty.
 */
suspend fun CoroutineScope.homeFragmentReceiveEvent9(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit, ) {
    for (it in _channel.openSubscription()) {
        if (it.event is String) {
            if (tags.isEmpty() || tags.contains(it.tag)) {
                block(it.event)
            }
        }
    }
}
