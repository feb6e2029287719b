/*
 * Starts a fetch of a URL and streams the result to an inspector network listener. One
 * OkHttpClient is built on first use and reused, and a malformed URL is reported through onError
 * without sending anything.
 */
package app.network

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

object NetworkRequests {
    private lateinit var client: OkHttpClient

    fun fetch(url: String, listener: InspectorNetworkRequestListener) {
        if (!::client.isInitialized) {
            // A read timeout of zero disables the read timeout, so a slow streamed body is not cut
            // off.
            client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MINUTES)
                .build()
        }
        val request: Request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener.onError("Not a valid URL: $url")
            return
        }
        client.newCall(request).enqueue(ResponseStreamCallback(listener))
    }
}
