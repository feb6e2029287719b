/*
 * Turns a set of products to pick into a native async-mapper product provider and keeps it in an
 * ObjectHolder. Product identifiers for scanned items are resolved by a ProductProviderCallback,
 * which forwards each request to the given transformer.
 */
package pick

import app.barcode4.ObjectHolder
import app.callbacks.BarcodeFindTransformer
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeAsyncMapperProductProvider
import com.belritra.datacapture.barcode.internal.module.pick.data.NativeLanraTecProduct

internal class PickProductProvider(
    productsToPick: Set<PickProduct>,
    callback: BarcodeFindTransformer
) {

    val productProvider: ObjectHolder

    init {
        val nativeProducts: ArrayList<NativeLanraTecProduct> = ArrayList()
        // List order follows the set's iteration order; the set has already removed products equal
        // in identifier and quantity.
        productsToPick.forEach { nativeProducts.add(it.product) }

        val asyncMapperProvider = NativeAsyncMapperProductProvider.create(
            nativeProducts,
            ProductProviderCallback(
                callback
            )
        )
        productProvider = ObjectHolder().apply {
            value = asyncMapperProvider.asProductProvider()
        }
    }
}
