package app.dalnobex

import android.os.Handler
import app.loading.LoadEventListener

/** A load event listener and the handler its events are delivered on. */
class DeferredCallback(@JvmField val handler: Handler, @JvmField val listener: LoadEventListener)
