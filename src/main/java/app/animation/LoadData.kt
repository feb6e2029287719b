package app.animation

/**
 * The media data a load was for: its data type, the track type and the media time span (ms) it
 * covers.
 */
class LoadData(
    @JvmField val dataType: Int,
    @JvmField val trackType: Int,
    @JvmField val mediaStartTimeMs: Long,
    @JvmField val mediaEndTimeMs: Long,
)
