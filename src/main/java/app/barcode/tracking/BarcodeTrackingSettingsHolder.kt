package app.barcode.tracking

import app.holder.ProxyAdapter
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSettings

class BarcodeTrackingSettingsHolder {

    /**
     * Each holder creates its own native settings instance, wrapped in an adapter.
     */
    private val settings = ProxyAdapter(NativeBarcodeTrackingSettings.create())

    /** The native settings the adapter wraps, which the mode's JSON is read into. */
    val nativeSettings: NativeBarcodeTrackingSettings
        get() = settings.target as NativeBarcodeTrackingSettings

    fun applyFreezeIndicator() {

    }

}
