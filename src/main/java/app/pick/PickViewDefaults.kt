/*
 * Keeps pick-view defaults in a companion whose initializer reads the native zoom and torch button
 * defaults; the compile-time constant NONE is inlined wherever it is used.
 */
package app.pick

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewSettingsDefaults

abstract class PickViewDefaults {
    companion object {

        init {
            val zoomButtonPosition = NativeLanraTecViewSettingsDefaults.zoomButtonPosition()
            val showTorchButton = NativeLanraTecViewSettingsDefaults.showTorchButton()
            val torchButtonPosition = NativeLanraTecViewSettingsDefaults.torchButtonPosition()
        }

        const val NONE: Int = 0
    }
}
