package util

import com.facebook.react.bridge.ReactApplicationContext
import threading.MainThread

/**
 * Per-frame data a module keeps while attached to its React context: values stored by frame id,
 * cleared on detach or teardown. The companion's instance is the bridge's main thread.
 */
class MainHandlerHolder(val reactContext: ReactApplicationContext) {
    private val frames = java.util.concurrent.ConcurrentHashMap<Any, Any>()

    operator fun get(frameId: Any): Any? = frames[frameId]

    operator fun set(frameId: Any, data: Any) {
        frames[frameId] = data
    }

    fun clear() {
        frames.clear()
    }

    companion object {
        @JvmStatic
        val instance: MainThread = MainThread.INSTANCE
    }
}
