/*
 * Stand-in for the media library's extractor output (renamed package "app.io"): the extractor asks
 * it for one track per id, says when all tracks are known, and hands it the seek map.
 */
package app.io

interface StreamOutput {
    fun track(id: Int, trackType: Int): CaptionTrack

    fun endTracks()

    fun setSeekMap(seekMap: SeekTarget)
}
