package lifecycle

import com.belritra.datacapture.core.ui.DataCaptureView
import deserialize.queue.BaseDataCaptureMode
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Links the core module to the mode modules: a mode module joins with addToObservers, and then
 * deserializes the overlays of each new view (addOverlay) and hears when views come and go
 * (refresh).
 */
object DeserializationLifecycleObserver {

    private val observers = CopyOnWriteArrayList<BaseDataCaptureMode>()

    fun add(observer: BaseDataCaptureMode) {
        observers.addIfAbsent(observer)
    }

    fun remove(observer: BaseDataCaptureMode) {
        observers.remove(observer)
    }

    fun addOverlay(view: DataCaptureView, overlayJson: String) {
        observers.forEach { it.addOverlay(view, overlayJson) }
    }

    fun refresh() {
        observers.forEach { it.onViewsChanged() }
    }

    fun clear() {
        observers.clear()
    }
}
