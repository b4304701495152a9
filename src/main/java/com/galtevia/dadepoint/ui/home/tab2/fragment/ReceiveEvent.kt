/*
 * Listens on the shared channel and runs block for each String event whose tag matches; an empty
 * tag list accepts every tag.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal suspend fun CoroutineScope.receiveEvent(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    // consumeEach cancels the subscription when the receiving coroutine ends.
    _channel.openSubscription().consumeEach { bus ->
        if (bus.event is String && (tags.isEmpty() || bus.tag in tags))
            block(bus.event)
    }
}
