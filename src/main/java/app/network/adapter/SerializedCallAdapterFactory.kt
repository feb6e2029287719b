/*
 * Hands out body converters for a requested type. Both methods look up a serializer for that type
 * in the module of the format held by serializer.value, then wrap that serializer together with
 * the wrapper itself, and the request side also gets contentType. Each call builds a new
 * converter, and nothing is cached between calls.
 */
package app.network.adapter

import app.barcode4.MultiWrapper
import app.functions.PayloadHolder
import i6.SerializerLookup
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import okhttp3.MediaType
import measurement.BinsModel
import ui.Converter
import ui.ConverterFactory
import ui.TaskRunnable
import zh.s as JsonFormat

class SerializedCallAdapterFactory(
    val contentType: MediaType,
    val serializer: MultiWrapper
) : ConverterFactory() {

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: TaskRunnable
    ): Converter<*, *> {
        // The cast throws ClassCastException when serializer.value holds anything but the aliased
        // format, and the same cast is made for request bodies.
        return BinsModel(
            SerializerLookup.serializerFor((serializer.value as JsonFormat).module, type),
            serializer
        )
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: TaskRunnable
    ): Converter<*, *> {
        return PayloadHolder(
            contentType,
            SerializerLookup.serializerFor((serializer.value as JsonFormat).module, type),
            serializer
        )
    }
}
