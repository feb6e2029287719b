package https

import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse

/**
 * Builds the native response of task taskId for request from the status code and body read from
 * the connection and its normalized headers.
 */
internal fun createResponse(
    taskId: Int,
    request: NativeHttpsRequest,
    statusAndBody: Pair<Int, ByteArray>,
    headers: HashMap<String, String>
): NativeHttpsResponse = NativeHttpsResponse(statusAndBody.first, headers, statusAndBody.second)
