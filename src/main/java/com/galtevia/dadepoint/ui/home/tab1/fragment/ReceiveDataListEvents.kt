package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.channel._channel
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Passes every DataListBean event of the channel bus whose tag is in [tags]
 * (any tag when [tags] is empty) to [block].
 */
fun CoroutineScope.receiveDataListEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(s:Any) -> Unit
) {
    launch {
        for (bus in _channel.openSubscription()) {
            // Other event types are skipped even with a matching tag.
            if (bus.event is DataListBean && (tags.isEmpty() || tags.contains(bus.tag))) {
                // The is-check proves the event non-null, so the assertion cannot fail.
                block(this, bus.event!!)
            }
        }
    }
}
