/*
 * Request configurator that sends an empty JSON object as the body.
 */
package com.galtevia.dadepoint.api

import com.drake.net.request.BodyRequest

object UpdateOnlineBody: (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        request.json("{}")
    }
}
