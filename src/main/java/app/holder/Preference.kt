/*
 * Pairs a string key with an optional Long value, which may be null.
 */
package app.holder

data class Preference(
    val key: String,
    val value: Long?
) {
}
