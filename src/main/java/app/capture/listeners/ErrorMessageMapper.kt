/*
 * Turns a native error into its message string, for use as a plain function.
 */
package app.capture.listeners

import com.belritra.datacapture.core.internal.sdk.common.NativeError

object ErrorMessageMapper : Function1<NativeError, String> {

    override fun invoke(error: NativeError): String = error.message
}
