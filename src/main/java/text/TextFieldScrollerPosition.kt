package text

import app.animation3.Orientation
import runtime.MutableState
import runtime.StateFactory
import snapshot.SnapshotFloatState

/**
 * How far a single-line or multi-line text field is scrolled: its scroll orientation, the offset
 * and the largest offset its text allows.
 */
class TextFieldScrollerPosition(initialOrientation: Orientation, initialOffset: Float = 0f) {
    @JvmField
    val orientationState: MutableState<Any?> = StateFactory.mutableStateOf(initialOrientation) { a, b -> a == b }

    @JvmField
    val offsetState = SnapshotFloatState(initialOffset)

    @JvmField
    val maximumState = SnapshotFloatState(0f)
}
