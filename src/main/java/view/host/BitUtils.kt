package view.host

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

/**
 * The shared-preferences store behind DelegatingHost.getInstance: its preferences file, guarded by
 * lock for writes. initialize opens the file; start marks the store ready.
 */
class BitUtils private constructor(private val context: Context) {
    val lock = ReentrantLock()
    lateinit var preferences: SharedPreferences
        private set
    var started = false
        private set

    fun initialize() {
        preferences = context.getSharedPreferences("view.host.store", Context.MODE_PRIVATE)
    }

    fun start() {
        started = true
    }

    companion object {
        @JvmStatic
        fun create(context: Context): BitUtils = BitUtils(context)
    }
}
