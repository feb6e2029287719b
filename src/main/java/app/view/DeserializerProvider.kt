/*
 * Supplies the deserializer it was constructed with, the same instance on every call, as a
 * no-argument function.
 */
package app.view

import com.belritra.datacapture.core.ui.serialization.DataCaptureViewDeserializer

class DeserializerProvider(
    private val deserializer: DataCaptureViewDeserializer
) : () -> DataCaptureViewDeserializer {
    override fun invoke(): DataCaptureViewDeserializer {
        return deserializer
    }
}
