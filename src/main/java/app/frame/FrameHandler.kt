package app.frame

import android.view.Choreographer

/**
 * A callback run on the next display frame.
 */
fun interface FrameHandler : Choreographer.FrameCallback
