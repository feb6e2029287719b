package app.loading

import app.animation.LoadData
import mediasource.PeriodId
import java.io.IOException

/** Told when a load of a media source failed: in which window and period, which load, what data, why. */
interface LoadEventListener {
    fun onLoadError(
        windowIndex: Int,
        periodId: PeriodId?,
        loadEventInfo: BarcodeSelectionSettings,
        mediaLoadData: LoadData,
        error: IOException,
        wasCanceled: Boolean,
    )
}
