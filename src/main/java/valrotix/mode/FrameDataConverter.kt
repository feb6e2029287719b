package valrotix.mode

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

/**
 * Makes the proxy the shared cache keeps for a native frame data (kind 7, a frame of a session
 * update, is the kind asked for).
 */
class FrameDataConverter(val data: NativeFrameData, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = FrameDataProxy(data)

    /** A frame as the listeners get it: the native frame data it stands for. */
    class FrameDataProxy(val impl: NativeFrameData)
}
