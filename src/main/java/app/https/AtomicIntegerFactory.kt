/*
 * A function object that returns a new AtomicInteger starting at zero on each call.
 */
package app.https

import java.util.concurrent.atomic.AtomicInteger

object AtomicIntegerFactory : () -> AtomicInteger {
    override fun invoke(): AtomicInteger = AtomicInteger(0)
}
