package app.location

/**
 * Handles a location request; the result is whatever the listener answers with, null for none.
 */
interface LocationListener {
    fun handleLocationRequest(request: LocationRequest): Any?
}
