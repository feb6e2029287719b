/*
 * Serves as a no-argument factory that wraps the stored native capture context in a new
 * DataCaptureContext on each call.
 */
package app.view

import app.context.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext

internal class ContextWrapperFactory(private val context: NativeDataCaptureContext) : () -> DataCaptureContext {
    override fun invoke(): DataCaptureContext {
        return DataCaptureContext(context)
    }
}
