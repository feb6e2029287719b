/*
 * Lets a provider written against barcode wrappers answer the native overlay's brush requests:
 * each native barcode is looked up in, or added to, the shared proxy cache as a BarcodeWrapper,
 * the provider picks a brush, and its colours are converted into a native brush.
 */
package app.barcode4

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.barcode.selection.internal.module.ui.overlay.NativeBarcodeSelectionBrushProvider
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import java.lang.ref.WeakReference
import proxy.ProxyCacheHolder
import overlay.OverlayOwner
import app.factory2.NativeBarcodeLambda
import app.interop.helpers.InteropHelpers
import barcode.BarcodeWrapper
import overlay.OverlayOwner.BrushProvider as DrawableResolver

class BrushProviderProxy(
    val provider: DrawableResolver,
    owner: OverlayOwner
) : NativeBarcodeSelectionBrushProvider() {

    val cache = ProxyCacheHolder.proxyCache
    val ownerRef = WeakReference(owner)

    override fun brushForBarcode(barcode: NativeBarcode): NativeBrush? {
        // Once the owner has been collected, null is returned and the provider is not asked.
        ownerRef.get() ?: return null

        val wrapper = cache.getOrPut(NativeBarcode::class,
            barcode,
            NativeBarcodeLambda(barcode, 1)) as BarcodeWrapper

        val result = provider.brushForBarcode(wrapper)
        return result?.let {
            val fillColor = InteropHelpers.toNativeColor(it.fillColor)
            val strokeColor = InteropHelpers.toNativeColor(it.strokeColor)
            val strokeWidth = it.strokeWidth
            NativeBrush(fillColor, strokeColor, strokeWidth)
        }
    }
}
