/*
 * Wraps a zero-argument callback as a Kotlin lambda whose invoke simply forwards to it.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CallbackWrapper(val kind: Int, val callback: Function0<Unit>) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
