// Stand-in for drake Net's request functions: Post/Get run an okhttp call on the IO dispatcher
// and convert the response with NetConfig.converter into M.
package com.drake.net

import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

inline fun <reified M> CoroutineScope.Post(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> {
    val type = object : TypeToken<M>() {}.type
    return async(Dispatchers.IO) { BodyRequest(path, tag).apply { block?.invoke(this) }.execute(type) }
}

/** Get<File> downloads the body into a file (see [UrlRequest]). */
inline fun <reified M> CoroutineScope.Get(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<M> {
    val type = object : TypeToken<M>() {}.type
    return async(Dispatchers.IO) { UrlRequest(path, tag).apply { block?.invoke(this) }.execute(type) }
}
