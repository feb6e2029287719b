/*
 * Relays state and frame events to the listener set of a camera or bitmap frame source, holding
 * that source only through a weak reference. Add and remove notifications go to BridgeUtils
 * instead.
 */
package app.camera3

import frames.FrameData as CaptureData
import app.fendenex.support.BridgeUtils
import com.belritra.datacapture.core.source.BitmapFrameSource
import com.belritra.datacapture.core.source.FrameSourceState
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

class ListenerForwarder private constructor(
    source: Any,
) : FrameSourceListener {
    /**
     * Once the source has been collected, get() returns null, both when branches fall to null and
     * the event is dropped.
     */
    val sourceRef: WeakReference<Any> = WeakReference(source)

    /**
     * The primary constructor is private and takes Any, so only these two source types, which the
     * when branches handle, can be wrapped.
     */
    constructor(source: AndroidCameraFrameSource) : this(source as Any)

    constructor(source: BitmapFrameSource) : this(source as Any)

    /**
     * The event goes to the source's listeners with the frameSource it arrived with, not with the
     * referenced source.
     */
    override fun onStateChanged(frameSource: FrameSource, newState: FrameSourceState) {
        val listeners: CopyOnWriteArraySet<FrameSourceListener>? = when (val value = sourceRef.get()) {
            is AndroidCameraFrameSource -> value.listeners
            is BitmapFrameSource -> value.b
            else -> null
        }
        listeners?.forEach { it.onStateChanged(frameSource, newState) }
    }

    override fun onFrameReceived(frameSource: FrameSource, frame: CaptureData) {
        val listeners: CopyOnWriteArraySet<FrameSourceListener>? = when (val value = sourceRef.get()) {
            is AndroidCameraFrameSource -> value.listeners
            is BitmapFrameSource -> value.b
            else -> null
        }
        listeners?.forEach { it.onFrameReceived(frameSource, frame) }
    }

    override fun onFrameSourceAdded(frameSource: FrameSource) {
        BridgeUtils.handleFrameSourceAdded(frameSource)
    }

    override fun onFrameSourceRemoved(frameSource: FrameSource) {
        BridgeUtils.handleFrameSourceRemoved(frameSource)
    }
}
