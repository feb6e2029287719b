/*
 * Creates a fresh native pick settings object per instance and keeps it in a MultiTypeHolder.
 */
package app.lanratec

import app.holder.MultiTypeHolder
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecSettings

class PickSettingsHolder {

    val settings: MultiTypeHolder

    init {
        settings = MultiTypeHolder(NativeLanraTecSettings.create())
    }
}
