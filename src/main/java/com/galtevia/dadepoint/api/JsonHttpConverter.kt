/*
 * Turns HTTP responses into the requested type, trying the library's default converter first and
 * handling its ConvertException by HTTP status. For 2xx bodies the JSON "result" field decides:
 * -1, 0 and 1 parse the body with the shared Gson instance, while other values throw
 * NetResponseException. 4xx and 5xx statuses become request or server exceptions.
 */
package com.galtevia.dadepoint.api

import android.util.Log
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elvora.base.RxManager
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class JsonHttpConverter : NetConverter {
    /**
     * serializeNulls only changes how JSON is written, and this instance is used here only for
     * reading.
     */
    val gson: Gson = GsonBuilder().serializeNulls().create()
    override fun <R> onConvert(succeed: Type, response: Response): R? {
       return try {
            NetConverter.DEFAULT_2.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            when (response.code) {
                in 200..299 -> {
                    // A missing body returns null rather than raising an error.
                    val body = response.body?.string() ?: return null
                    try {
                        val jsonObject = JSONObject(body)
                        // A missing or non-integer "result" throws JSONException, which sends the
                        // body to the fallback parse below.
                        when(jsonObject.getInt("result")){
                            -1-> {
                                val rxManager= RxManager()
                                // Only an exact match on this expired-login note posts the
                                // tokenException event, and every note is logged either way.
                                if (jsonObject.getString("resultNote")=="您的登录已过期，请重新登录！"){
                                    rxManager.post("tokenException","cs")
                                }
                                Log.e("httpException-------",jsonObject.getString("resultNote"))
                                body.parseBody(succeed)
                            }
                            0->{
                                body.parseBody(succeed)
                            }
                            1->{
                                val rxManager= RxManager()
                                if (jsonObject.getString("resultNote")=="您的登录已过期，请重新登录！"){
                                    rxManager.post("tokenException","cs")
                                }
                                Log.e("httpException-------",jsonObject.getString("resultNote"))
                                body.parseBody(succeed)
                            }
                            else -> {
                                // A missing "code" or "msg" key also throws JSONException, so such
                                // bodies are parsed normally instead of raising an error.
                                val code = jsonObject.getInt("code")
                                val errorMsg = jsonObject.getString("msg")
                                throw NetResponseException(code,response,errorMsg)
                            }
                        }
                    } catch (e: JSONException) {//如果拼接类型转换异常，把解析根据succeed 类型解析
                        body.parseBody(succeed)
                    }
                }

                in 400..499 -> {
                    throw RequestParamsException(response, response.code.toString())
                }
                else -> {
                    // Statuses outside 200..499 reach this branch: for example 302 rethrows
                    // ConvertException, while 503 becomes ServerResponseException.
                    if (response.code >= 500) {
                        throw ServerResponseException(response, response.code.toString())
                    } else {
                        throw ConvertException(response)
                    }
                }
            }
        }
    }

    /**
     * The result is taken as R without any runtime check against succeed.
     */
    fun <R> String.parseBody(succeed: Type): R? {
        return gson.fromJson(this, succeed)
    }
}
