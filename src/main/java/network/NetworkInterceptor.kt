package network

import android.content.Context
import android.net.ConnectivityManager
import app.holder.ApplicationContextHolder

/**
 * A check an HTTPS session runs before each request: whether the active network may be used, given
 * whether the session allows cellular access. The connectivity service comes from the application
 * context.
 */
class NetworkInterceptor(val allowCellular: Boolean?) {

    val systemServices: SystemServices
        get() = SystemServices(
            ApplicationContextHolder.applicationContext
                ?: throw IllegalStateException("No application context")
        )

    class SystemServices(private val context: Context) {
        val connectivityManager: ConnectivityManager
            get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
