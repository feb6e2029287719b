// Stand-in for the scanning SDK's data capture context (renamed package datacapture): the frame
// source frames come from (null for none), the listeners told of its events (lock guards them and
// released, set once it has started observing), and the core state it is bound to (null until
// bound).
package datacapture

import app.camera3.FrameSource

class DataCaptureContext {
    var frameSource: FrameSource? = null
    val listeners: MutableList<DataCaptureContextListener> = java.util.concurrent.CopyOnWriteArrayList()
    val lock = Any()
    var released = false
    var coreState: Any? = null
}
