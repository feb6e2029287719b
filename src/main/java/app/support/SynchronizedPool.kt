/*
 * Holds up to 1024 released objects as a stack under this object's lock. acquire pops the most
 * recently released object, or returns null when the stack is empty, and release returns false
 * when the stack is full.
 */
package app.support

import app.pools.Pool

class SynchronizedPool : Pool {
    val items: Array<Any?> = arrayOfNulls(1024)
    var size: Int = 0

    @Synchronized
    override fun acquire(): Any? {
        if (size == 0) {
            return null
        }
        size--
        val instance = items[size]
        items[size] = null
        return instance
    }

    override fun release(instance: Any): Boolean {
        synchronized(this) {
            if (size == items.size) {
                return false
            }
            items[size] = instance
            size++
            return true
        }
    }

    @Synchronized
    fun clear() {
        for (i in 0 until size) {
            items[i] = null
        }
        size = 0
    }
}
