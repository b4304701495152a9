package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Passes every String event of the channel bus whose tag is in [tags]
 * (any tag when [tags] is empty) to [block].
 */
fun CoroutineScope.receiveStringEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(s:Any) -> Unit
) {
    // Each call launches its own subscriber.
    launch {
        for (bus in _channel.openSubscription()) {
            if (bus.event is String && (tags.isEmpty() || tags.contains(bus.tag))) {
                // The is-check already proved the event non-null, so this assertion cannot fail.
                block(this, bus.event!!)
            }
        }
    }
}
