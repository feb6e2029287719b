// Stand-in for the scanning SDK's data capture context (renamed package datacapture): the frame
// source frames come from (null for none).
package datacapture

import app.camera3.FrameSource

class DataCaptureContext {
    var frameSource: FrameSource? = null
}
