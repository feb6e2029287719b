/*
 * Passes an OkHttp response to an inspector listener: the headers first, then the body as UTF-8
 * text chunks, then completion. A failed call or a read error is reported through onError instead.
 */
package app.network

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener
import java.io.IOException
import java.util.HashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody

class ResponseStreamCallback(private val listener: InspectorNetworkRequestListener): Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing to the listener.
        if (call.isCanceled()) {
            return
        }
        listener.onError(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        val headers = HashMap<String, String?>()
        // Each name maps to headers[name], which gives the last value when a header repeats.
        response.headers.names().forEach { headers[it] = response.headers[it] }
        listener.onHeaders(response.code, headers)
        try {
            val body: ResponseBody? = response.body
            body.use { responseBody ->
                if (responseBody != null) {
                    responseBody.byteStream().reader(Charsets.UTF_8).use { stream ->
                        val buffer = CharArray(1024)
                        var bytesRead: Int
                        // Reads up to 1024 characters per pass, and each pass is sent as its own
                        // onData call until read returns -1.
                        while (stream.read(buffer).also { bytesRead = it } != -1) {
                            val chunk = String(buffer, 0, bytesRead)
                            listener.onData(chunk)
                        }
                    }
                }
                // Completion is also signalled when the body is null; an IOException during
                // reading skips it and goes to onError.
                listener.onCompletion()
            }
        } catch (e: IOException) {
            listener.onError(e.message)
        }
    }
}
