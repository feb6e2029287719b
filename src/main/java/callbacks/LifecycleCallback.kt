package callbacks

import com.facebook.react.bridge.LifecycleEventListener
import deserialize.queue.BaseDataCaptureMode
import hub.EventEmitterHub

/**
 * Hands the host activity's lifecycle on to the scanning bridge. kind picks the variant of the
 * merged original; 2 serves a React package (target): when the activity resumes or pauses, each
 * module registered in the hub resumes or pauses its view: the spark handler through onShow and
 * onHide, the other view handlers through onResume and onPause.
 */
class LifecycleCallback(val kind: Int, val target: Any) : LifecycleEventListener {

    override fun onHostResume() {
        if (kind == 2) modules().forEach { it.onShow(); it.onResume() }
    }

    override fun onHostPause() {
        if (kind == 2) modules().forEach { it.onHide(); it.onPause() }
    }

    // Modules are torn down by their own dispose, not on the activity's destruction.
    override fun onHostDestroy() = Unit

    private fun modules() = EventEmitterHub.instance.modules().filterIsInstance<BaseDataCaptureMode>()
}
