package app.location

/**
 * A request for the device location, as a location listener is asked to handle it.
 */
class LocationRequest
