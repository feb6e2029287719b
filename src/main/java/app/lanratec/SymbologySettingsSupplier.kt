/*
 * Builds a new SymbologySettingsProxy around the given native settings on each invocation. Kind 0
 * and every other kind value give the same result.
 */
package app.lanratec

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import symbology.SymbologySettingsProxy

class SymbologySettingsSupplier(
    val settings: NativeSymbologySettings,

    val kind: Int) : Function0<SymbologySettingsProxy> {
    override fun invoke(): SymbologySettingsProxy {
        return when (kind) {
            0 -> SymbologySettingsProxy(settings)
            else -> SymbologySettingsProxy(settings)
        }
    }
}
