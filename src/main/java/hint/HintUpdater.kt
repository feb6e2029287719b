package hint

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.core.internal.module.ui.NativeHintPresenterV2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Asks a hint presenter to update every intervalMillis on the main thread, while running is set
 * and the presenter lives (DispatchTask's last kind does the asking). The presenter is held weakly
 * so the updates do not keep it alive.
 */
class HintUpdater(presenter: NativeHintPresenterV2, intervalMillis: Long) {
    @JvmField
    val presenterRef: WeakReference<NativeHintPresenterV2> = WeakReference(presenter)

    @JvmField
    val running = AtomicBoolean(false)

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val intervalMillis = AtomicLong(intervalMillis)
}
