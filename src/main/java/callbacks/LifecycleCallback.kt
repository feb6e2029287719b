package callbacks

import com.facebook.react.bridge.LifecycleEventListener
import deserialize.queue.BaseDataCaptureMode
import hub.EventEmitterHub

/**
 * Hands the host activity's lifecycle on to the scanning bridge. kind picks the variant of the
 * merged original; 2 serves a React package (target): when the activity resumes or pauses, each
 * module registered in the hub resumes or pauses its view. The spark handler's onHide resumes its
 * view and its onShow pauses it (the first commit's bodies), so a resumed host hides and a paused
 * one shows; the other view handlers take onResume and onPause.
 */
class LifecycleCallback(val kind: Int, val target: Any) : LifecycleEventListener {

    override fun onHostResume() {
        if (kind == 2) modules().forEach { it.onHide(); it.onResume() }
    }

    override fun onHostPause() {
        if (kind == 2) modules().forEach { it.onShow(); it.onPause() }
    }

    // Modules are torn down by their own dispose, not on the activity's destruction.
    override fun onHostDestroy() = Unit

    private fun modules() = EventEmitterHub.instance.modules().filterIsInstance<BaseDataCaptureMode>()
}
