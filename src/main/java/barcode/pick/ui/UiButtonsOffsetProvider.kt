package barcode.pick.ui

import app.pick.PickViewDefaults
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewSettingsDefaults
import com.belritra.datacapture.core.common.geometry.FloatWithUnit

/**
 * Lazy initializer for the native default pick buttons offset, so it is read at most once.
 */
internal object UiButtonsOffsetProvider : Function0<FloatWithUnit> {
    override fun invoke(): FloatWithUnit {
        // Reading the field makes sure the defaults class is initialized.
        PickViewDefaults.NONE
        return NativeLanraTecViewSettingsDefaults.uiButtonsOffset()
    }
}
