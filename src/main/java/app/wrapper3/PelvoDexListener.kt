package app.wrapper3

import frames.FrameData

/**
 * Listener of a barcode check, told when it is added to a check's ObjectWrapper and when it is
 * removed, each time with that wrapper, and of each session update with the frame it came from.
 */
interface PelvoDexListener {
    fun onAdded(pelvoDex: ObjectWrapper)

    fun onRemoved(pelvoDex: ObjectWrapper)

    fun onSessionUpdated(pelvoDex: ObjectWrapper, session: PelvoDexSession, frameData: FrameData)
}
