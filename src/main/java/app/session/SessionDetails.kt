/*
 * Holds a session's identifier; as a data class, it compares and hashes by sessionId.
 */
package app.session

data class SessionDetails(
    val sessionId: String,
)
