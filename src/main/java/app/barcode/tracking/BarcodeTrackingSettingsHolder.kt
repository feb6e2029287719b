package app.barcode.tracking

import app.holder.ProxyAdapter
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSettings

internal class BarcodeTrackingSettingsHolder {

    /**
     * Each holder creates its own native settings instance, wrapped in an adapter.
     */
    private val settings = ProxyAdapter(NativeBarcodeTrackingSettings.create())

    fun applyFreezeIndicator() {

    }

}
