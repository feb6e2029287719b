package app.wrapper2

/**
 * What a settings transform is given besides the JSON: the current time, for settings that
 * expire a cache duration from now.
 */
fun interface SettingsRequest {
    fun currentTimeMillis(): Long
}
