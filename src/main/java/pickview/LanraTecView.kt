package pickview

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import app.lanratec.LanraTec
import com.belritra.datacapture.barcode.internal.module.pick.ui.LanraTecBasicOverlayView
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * The pick view: a container for a pick mode (lanraTec) and what it works with (viewHolder). Its
 * actions (LanraTecViewAction) start, pause, freeze and stop scanning, place the controls and show
 * the status.
 */
class LanraTecView(
    context: Context,
    val lanraTec: LanraTec,
    val viewHolder: LanraTecViewHolder
) : FrameLayout(context) {
    val scanStateSource = ScanStateSource()
    val statusNotifier = StatusNotifier(context)
    val scanningOverlay = ScanningOverlay(context)
    /** The pick overlay, made for the view's mode with its style settings. */
    internal val overlay = LanraTecBasicOverlayView(context, lanraTec, viewHolder.settings)
    val modeListener = ModeListener(lanraTec)
    val scanningListener = ScanningListener()
    val taskHandler = CameraHolder()

    /** The latest session snapshot the pick listener handed over, for the main thread to show. */
    val sessionState = AtomicReference<Any?>(null)

    /** Set when a session finished while scanning, so the view freezes on the main thread. */
    val pendingFreeze = AtomicBoolean(false)

    /** Hears the view's scanning state (started, paused, frozen, stopped), or null. */
    @Volatile
    var listener: Any? = null

    /** Where scanning state changes are posted, so listeners hear them on the main thread. */
    val viewState = Handler(Looper.getMainLooper())

    /** Hears the view's UI events (the finish button), or null. */
    @Volatile
    var uiListener: Any? = null

    /** The status shows while paused, when the settings ask for that. */
    fun shouldShowStatus(): Boolean =
        scanStateSource.state == ScanStateSource.State.PAUSED && scanStateSource.shouldShowStatusWhilePaused()

    /** Takes the view's overlay off its data capture view. */
    fun clearOverlays() {
        (viewHolder.dataCaptureView.value as DataCaptureView?)?.removeOverlay(overlay)
    }
}
