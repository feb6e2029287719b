package app.capture

import app.context.DataCaptureContext

/**
 * Gives modules the shared data capture context (DataCaptureContextManager implements it), so
 * they do not reach for the singleton themselves.
 */
interface CaptureContextBase {

    /** The shared context, or null while none has been created. */
    fun getOrCreateContext(): DataCaptureContext?

    /** The context in use, without making one. */
    fun currentContext(): DataCaptureContext? = DataCaptureContext.sharedContext

    /** Releases the shared context, so the next module start gets a fresh one. */
    fun reset() {
        DataCaptureContext.sharedContext?.dispose()
    }
}
