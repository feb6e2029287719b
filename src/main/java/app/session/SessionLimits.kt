package app.session

/**
 * How many custom exception events and complete sessions a crash report session keeps.
 */
data class SessionLimits(val maxCustomExceptionEvents: Int, val maxCompleteSessionsCount: Int)
