/*
 * Answers native requests for product identifiers by invoking a registered callback synchronously
 * and handing its results back. The item data goes out as a map under the key itemsData. The reply
 * must be a list of LongPacker, and the native item wrapped in each one is passed to onData of the
 * native provider callback.
 */
package pick

import app.barcode4.ResultCallback2
import app.callbacks.BarcodeFindTransformer
import app.holder.ProxyAdapter
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeAsyncMapperProductProviderCallback
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeProductProviderCallback
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeProductProviderCallbackItem

internal class ProductProviderCallback(
    private val callback: BarcodeFindTransformer
) : NativeAsyncMapperProductProviderCallback() {
    @Throws(InterruptedException::class)
    override fun productIdentifierForItems(
        itemsData: java.util.ArrayList<String>,
        providerCallback: NativeProductProviderCallback
    ) {
        // The cast checks only that the result is a List; each element is cast to LongPacker when
        // it is mapped below.
        @Suppress("UNCHECKED_CAST")
        val result = callback.invoker.invokeSync(
            callback.handle,
            mutableMapOf<String, Any>("itemsData" to itemsData),
            emptyList<Any>(),
            -1L
        ) as List<LongPacker>

        // The native callback is wrapped in a ProxyAdapter inside a ResultCallback2 and read back
        // from it before onData is called.
        val resultCallback = ResultCallback2().apply {
            proxy = ProxyAdapter(providerCallback)
        }
        val adapter = resultCallback.proxy as ProxyAdapter

        (adapter.target as NativeProductProviderCallback)
            .onData(ArrayList(result.map { it.item.value as NativeProductProviderCallbackItem }))
    }
}
