package app.reactnative

import deserialize.queue.BaseDataCaptureMode
import lifecycle.DeserializationLifecycleObserver

/**
 * Handler of the barcode selection mode: keeps the mode's listener and the two brush listeners
 * (ListenerAdapter kinds 0 and 1) that its package builds for the current context.
 */
class Consumer(
    val listener: PelvoDexListener,
    val firstBrushListener: ListenerAdapter,
    val secondBrushListener: ListenerAdapter
) : BaseDataCaptureMode(DeserializationLifecycleObserver)
