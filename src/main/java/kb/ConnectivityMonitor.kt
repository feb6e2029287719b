package kb

/**
 * A connectivity monitor: hasInternet() tells whether any network has internet.
 */
interface ConnectivityMonitor {
    fun hasInternet(): Boolean
}
