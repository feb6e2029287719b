package app.pick2

import Fb.TrackedObject
import app.lanratec.PickState
import pickview.BarcodeSettings

/**
 * An overlay of the pick view that follows the tracked objects: told of the highlight style, of
 * each update of the tracks and of picks, and started, shown and stopped with the view.
 */
interface TrackOverlay {
    fun onHighlightStyleChanged(highlightStyle: BarcodeSettings)

    fun isTrackingEnabled(): Boolean

    fun showOverlay()

    fun updateTracks(tracks: List<TrackedObject>)

    fun onTrackUnpicked(track: TrackedObject, pickState: PickState)

    fun onTrackRemoved(trackId: Int)

    fun onTrackPicked(track: TrackedObject, pickState: PickState)

    fun start()

    fun stop()
}
