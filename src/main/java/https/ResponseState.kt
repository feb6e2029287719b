/*
 * Carries the NativeHttpsResponse that getResponse returns for a completed task.
 */
package https

import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse

internal class ResponseState(val response: NativeHttpsResponse) : ResponseStatus
