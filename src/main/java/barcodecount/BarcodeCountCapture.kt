package barcodecount

import android.os.Handler
import android.os.Looper
import app.barcodecount.BarcodeCountOverlay
import app.barcodecount.ui.CountViewSettings
import java.lang.ref.WeakReference

/**
 * The barcode count capture as the count view's parts reach it: its session, the count it
 * shows (held weakly) and how a count is applied, its overlay and view settings, its views (splash
 * and preview presenters), user guidance, the list indicator, the status provider JavaScript set,
 * and the dispatcher that runs its work on the main thread.
 */
class BarcodeCountCapture {
    val session = Session()
    var countRef: WeakReference<Any?> = WeakReference(null)
    var countApplier: CountApplier = CountApplier { }
    internal lateinit var overlay: BarcodeCountOverlay
    lateinit var viewSettings: CountViewSettings
    val views = Views()
    val components = Components()
    val indicator = Indicator()
    var statusProvider: Any? = null
    val dispatcher = Dispatcher()

    /** Starts counting afresh: the session forgets what it counted and the indicator is hidden. */
    fun reset() {
        session.reset()
        indicator.setVisible(false)
    }

    class Session {
        var resetCount = 0
            private set

        fun reset() {
            resetCount++
        }
    }

    fun interface CountApplier {
        fun apply(count: Any)
    }

    class Views {
        var splash: Any? = null
        var preview: Any? = null
    }

    class Components {
        val guidance = Guidance()
    }

    /** User guidance: whether hints are shown, and the hints queued to show. */
    class Guidance {
        var enabled = false
        val queue = HintQueue()
    }

    class HintQueue {
        val hints = ArrayList<Any?>()

        fun enqueue(hint: Any?) {
            hints.add(hint)
        }
    }

    class Indicator {
        private var visible = false
        private var enabled = false

        fun setVisible(value: Boolean) {
            visible = value
        }

        fun isVisible(): Boolean = visible

        fun setEnabled(value: Boolean) {
            enabled = value
        }

        fun isEnabled(): Boolean = enabled
    }

    /** Runs work on the main thread. */
    class Dispatcher {
        private val handler = Handler(Looper.getMainLooper())

        fun dispatch(action: () -> Any?) {
            handler.post { action() }
        }
    }

    companion object {
        @JvmStatic
        fun reset(capture: BarcodeCountCapture) {
            capture.reset()
        }
    }
}
