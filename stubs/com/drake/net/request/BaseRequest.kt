// Stand-in for drake Net's requests: BaseRequest (headers, okhttp call), BodyRequest (POST with
// JSON, form or multipart body) and UrlRequest (GET, with the download settings for Get<File>).
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import java.io.File
import java.lang.reflect.Type
import java.net.URLConnection
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

open class BaseRequest(private val method: String, val path: String, val tag: Any?) {
    private val headers = Headers.Builder()

    fun addHeader(name: String, value: String) {
        headers.add(name, value)
    }

    protected open fun url(): HttpUrl = NetConfig.host.toHttpUrlOrNull()?.resolve(path) ?: path.toHttpUrl()

    protected open fun body(): RequestBody? = null

    /** Runs the request interceptor, sends the call and converts the response into [type]. */
    @PublishedApi
    internal suspend fun <M> execute(type: Type): M {
        NetConfig.requestInterceptor?.interceptor(this)
        val request = Request.Builder().url(url()).headers(headers.build()).method(method, body())
            .tag(BaseRequest::class.java, this).build()
        val call = NetConfig.okHttpClient.newCall(request)
        coroutineContext.job.invokeOnCompletion { call.cancel() }
        @Suppress("UNCHECKED_CAST")
        return call.execute().use { NetConfig.converter.onConvert<M>(type, it) } as M
    }
}

class BodyRequest(path: String, tag: Any?) : BaseRequest("POST", path, tag) {
    private var json: String? = null
    private val params = ArrayList<Pair<String, String?>>()
    private val fileParts = ArrayList<Pair<String, File>>()

    fun json(vararg body: Pair<String, Any?>) {
        json = JSONObject(body.toMap()).toString()
    }

    fun json(body: String) {
        json = body
    }

    fun param(name: String, value: String?) {
        params += name to value
    }

    fun param(name: String, file: File) {
        fileParts += name to file
    }

    fun param(name: String, files: List<File>) {
        files.forEach { param(name, it) }
    }

    /** With a JSON body, plain params travel in the query string. */
    override fun url(): HttpUrl = if (json == null || fileParts.isNotEmpty()) super.url()
    else super.url().newBuilder().apply { params.forEach { addQueryParameter(it.first, it.second) } }.build()

    override fun body(): RequestBody = when {
        fileParts.isNotEmpty() -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            params.forEach { addFormDataPart(it.first, it.second.orEmpty()) }
            fileParts.forEach { (name, file) ->
                val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType()
                addFormDataPart(name, file.name, file.asRequestBody(type))
            }
        }.build()
        json != null -> json!!.toRequestBody("application/json; charset=utf-8".toMediaType())
        else -> FormBody.Builder().apply { params.forEach { add(it.first, it.second.orEmpty()) } }.build()
    }
}

class UrlRequest(path: String, tag: Any?) : BaseRequest("GET", path, tag) {
    @set:JvmName("putDownloadFileName")
    var downloadFileName: String? = null

    @set:JvmName("putDownloadDir")
    var downloadDir: String? = null
    private var md5Verify = false
    private val listeners = ArrayList<ProgressListener>()

    fun setDownloadFileName(name: String) {
        downloadFileName = name
    }

    fun setDownloadDir(dir: String) {
        downloadDir = dir
    }

    /** When the file is already there with the server's Content-MD5, it is kept instead of written again. */
    fun setDownloadMd5Verify(enabled: Boolean = true) {
        md5Verify = enabled
    }

    fun addDownloadListener(listener: ProgressListener) {
        listeners += listener
    }

    internal fun download(response: Response): File {
        val dir = File(downloadDir ?: NetConfig.app.filesDir.path).apply { mkdirs() }
        // The name comes only from the last URL path segment; the real Net first looks for it in
        // the Content-Disposition header.
        val file = File(dir, downloadFileName ?: response.request.url.pathSegments.last())
        val md5 = response.header("Content-MD5")
        if (md5Verify && md5 != null && file.exists() && md5.equals(file.md5(), true)) return file
        val body = response.body!!
        val total = body.contentLength()
        val start = System.currentTimeMillis()
        var done = 0L
        var percent = -1
        file.outputStream().use { out ->
            body.byteStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    done += n
                    val p = Progress(done, total, start)
                    // Listeners hear only when the whole percent changes or the end is reached;
                    // the real Net paces download callbacks by each listener's interval instead.
                    if (p.progress() != percent || done == total) {
                        percent = p.progress()
                        listeners.forEach { it.onProgress(p) }
                    }
                }
            }
        }
        return file
    }

    private fun File.md5() = MessageDigest.getInstance("MD5").digest(readBytes()).joinToString("") { "%02x".format(it) }
}
