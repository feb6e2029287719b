package valrotix.settings

import android.content.Context
import android.os.Handler
import android.widget.FrameLayout

/**
 * The ValroTix scan view: a view group holding the scanner UI container, the scanner it drives and
 * the camera it controls. pause() stops scanning and the camera; resume() starts scanning again.
 */
class PauseStateController(context: Context) : FrameLayout(context) {
    /** Whether the scanner is running. */
    class Scanner {
        var isRunning: Boolean = false
            private set

        fun resume() {
            isRunning = true
        }

        fun pause() {
            isRunning = false
        }
    }

    /** The view's parts: the container the scanner UI is shown in. */
    class Views(val container: FrameLayout)

    /**
     * The camera the view controls: the handler its messages go to while it runs, stopped, and
     * closed for good (the handler is dropped).
     */
    class CameraControl {
        var messageHandler: Handler? = null
        var isStopped: Boolean = false
            private set
        var isClosed: Boolean = false
            private set

        fun stop() {
            isStopped = true
        }

        fun close() {
            isStopped = true
            isClosed = true
            messageHandler = null
        }
    }

    /**
     * Lays the view out again after a half turn of the display, which brings no configuration
     * change of its own.
     */
    inner class RotationHandler {
        fun handleClusterTap() {
            updateUi()
            requestLayout()
        }
    }

    val scanner = Scanner()
    val views = Views(FrameLayout(context).also { addView(it) })
    val cameraController = CameraControl()

    /** The display rotation last seen by the orientation listener. */
    var lastRotation = 0
    val pauseListener = RotationHandler()
    private val orientationListener = OrientationChangeListener(this, context)

    private var delegate: Any? = null
    private var uiListener: Any? = null
    private var uiSettingsJson: String? = null

    fun setFeedbackDelegate(delegate: Any?) {
        this.delegate = delegate
    }

    fun getFeedbackDelegate(): Any? = delegate

    fun setListener(listener: Any?) {
        uiListener = listener
    }

    fun getListener(): Any? = uiListener

    fun setUiSettingsJson(json: String) {
        uiSettingsJson = json
    }

    /** Redraws the view's controls from its current state. */
    fun updateUi() {
        views.container.invalidate()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        orientationListener.enable()
    }

    override fun onDetachedFromWindow() {
        orientationListener.disable()
        super.onDetachedFromWindow()
    }

    fun pause() {
        scanner.pause()
        cameraController.stop()
    }

    fun resume() {
        scanner.resume()
    }
}
