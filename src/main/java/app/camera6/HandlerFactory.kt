/*
 * Builds a Handler for the calling thread's Looper.
 */
package app.camera6

import android.os.Handler
import android.os.Looper

object HandlerFactory : () -> Handler? {
    override fun invoke(): Handler? {
        val looper =
            requireNotNull(Looper.myLooper()) { "Can only create the handler from a Looper thread" }
        // On the main thread it returns null rather than a Handler, and on a thread without a
        // Looper it throws.
        return if (looper == Looper.getMainLooper()) null else Handler(looper)
    }
}
