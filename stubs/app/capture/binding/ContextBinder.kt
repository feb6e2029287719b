// Stand-in for the scanning SDK's binder of a data capture context to its owner's core state
// (renamed package app.capture.binding): bind ties the context to the core state it runs on.
package app.capture.binding

import datacapture.DataCaptureContext

class ContextBinder(val owner: Owner) {
    /** What owns a bound context: it has the core state the context runs on. */
    interface Owner {
        fun getCoreState(): Any?
    }

    companion object {
        @JvmStatic
        fun bind(context: DataCaptureContext, coreState: Any?) {
            context.coreState = coreState
        }
    }
}
