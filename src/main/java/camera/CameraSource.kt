package camera

import com.belritra.datacapture.core.source.FrameSource

/** A camera as a frame source; callers tell it apart from other frame sources by its type. */
open class CameraSource : FrameSource
