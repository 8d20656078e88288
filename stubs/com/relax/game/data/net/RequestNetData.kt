// Stand-in for the maker's network SDK: posts the request JSON to the bus data server
// (stubs/busserver/BusServer.java) and hands its JSON answer to the callback.
package com.relax.game.data.net

import android.util.Log
import com.relax.game.data.callback.DataCallback
import com.relax.game.utils.net.GameNetSdk
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

object RequestNetData {
    private const val TAG = "RequestNetData"
    private val JSON = "application/json; charset=utf-8".toMediaType()
    private val client by lazy { OkHttpClient() }

    /** The bus server: the system property bus.server.url, else the server on this machine. */
    private val serverUrl: String
        get() = System.getProperty("bus.server.url") ?: "http://localhost:8787/"

    /** Answers the callback once, on OkHttp's thread; any failure gives an empty JSONObject. */
    @JvmStatic
    fun postRequest(params: JSONObject, callback: DataCallback) {
        val body = params.toString()
        if (GameNetSdk.enableLog) Log.d(TAG, "post $serverUrl $body")
        val request = try {
            Request.Builder().url(serverUrl).post(body.toRequestBody(JSON)).build()
        } catch (e: IllegalArgumentException) { // not an http(s) URL
            callback.callback(JSONObject())
            return
        }
        client.newCall(request).enqueue(object : Callback {
            private var retried = false

            override fun onFailure(call: Call, e: IOException) {
                if (GameNetSdk.needRetry && !retried) {
                    retried = true
                    call.clone().enqueue(this)
                    return
                }
                if (GameNetSdk.enableLog) Log.d(TAG, "failed: $e")
                callback.callback(JSONObject())
            }

            override fun onResponse(call: Call, response: Response) {
                val answer = try {
                    response.use { JSONObject(it.body?.string().orEmpty()) }
                } catch (e: Exception) {
                    JSONObject()
                }
                if (GameNetSdk.enableLog) Log.d(TAG, "answer $answer")
                callback.callback(answer)
            }
        })
    }
}
