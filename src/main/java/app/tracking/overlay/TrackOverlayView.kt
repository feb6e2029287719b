/*
 * Draws an outline for each tracked object on a full-size, non-clickable view added to a pick
 * highlight container. updateTracks turns each track location into a path and stores it with
 * default paints in the shared drawingData map, keyed by track id. It also drops ids that have
 * gone since the previous update, and onDraw strokes the stored paths. Nothing is stored or drawn
 * until start or showOverlay sets started, and stop clears the map.
 */
package app.tracking.overlay

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.widget.FrameLayout
import app.lanratec.PickState
import app.dispatch3.TaskHandler
import app.pick2.TrackOverlay
import app.holder.ValueHolder
import com.facebook.react.views.text.b_2
import com.belritra.datacapture.barcode.internal.module.pick.ui.PickHighlightContainer
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import Fb.TrackedObject
import Z7.build
import kotlin.jvm.functions.Function1
import pick.ui.highlightstyle.ScanContext
import pickview.BarcodeSettings

/**
 * Tracking overlay view. It adds itself to the given container and,
 * once started, draws a path for every tracked object.
 */
internal class TrackOverlayView(
    container: PickHighlightContainer,
    private val drawDataFactory: TaskHandler,
    private val drawingData: LinkedHashMap<Int, TrackDrawData>
): View(container.context), TrackOverlay {
    private var started = false
    /**
     * Ids from the previous updateTracks call, used to find tracks that have gone.
     */
    private var trackIds: List<Int> = emptyList()

    init {
        container.addView(this, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        isClickable = false
    }

    override fun onHighlightStyleChanged(highlightStyle: BarcodeSettings) {
        // noop
    }

    override fun isTrackingEnabled(): Boolean {
        return false
    }

    override fun showOverlay() {
        started = true
        invalidate()
    }

    override fun updateTracks(tracks: List<TrackedObject>) {
        if (!started) {
            return
        }
        val drawingData = drawingData
        for (track in tracks) {
            val id: Int = track.id()
            // The handler's first element is called as a function on the track location to get a
            // quadrilateral, which is then passed to b_2.j together with the Size2 held by the
            // second element.
            val quad = (drawDataFactory.first as Function1<Any?, Any?>).invoke(track.location()) as Quadrilateral
            val convertedQuad: Quadrilateral = android.support.v4.media.session.b_2.j(
                quad,
                (drawDataFactory.second as ValueHolder).value as Size2
            )
            // Every track gets the same default style, built from an empty list.
            val paints = ScanContext.DEFAULT.build(emptyList())
            val path: Path = android.support.v4.media.session.b_2.i(convertedQuad)
            val pathData = b_2()
            pathData.a = path
            // put replaces any existing entry for the id, so each track keeps one path.
            drawingData.put(
                id,
                TrackDrawData(
                    paints,
                    pathData
                )
            )
        }
        val currentIds: List<Int> = tracks.map { it.id() }
        // Example: previous ids [1,2,3] and current ids [2,4] remove 1 and 3 from the map.
        trackIds
            .filter { x -> !currentIds.contains(x) }
            .forEach { id -> drawingData.remove(id) }
        trackIds = currentIds
        invalidate()
    }

    override fun onTrackUnpicked(track: TrackedObject, pickState: PickState) {
        // noop
    }

    override fun onTrackRemoved(trackId: Int) {
        // noop
    }

    override fun onTrackPicked(track: TrackedObject, pickState: PickState) {
        // noop
    }

    override fun onDraw(canvas: Canvas) {
        if (!started) {
            return
        }
        val drawingData = drawingData
        for (data in drawingData.values) {
            // Entries without paints are skipped, and each path is drawn twice, first with the
            // primary paint and then with the secondary.
            val paints = data.paints ?: continue
            val path = data.drawData.a as Path
            canvas.drawPath(path, paints.primary as Paint)
            canvas.drawPath(path, paints.secondary as Paint)
        }
    }

    override fun start() {
        started = true
        invalidate()
    }

    override fun stop() {
        started = false
        // Because the map is cleared here, a later start draws nothing until the next
        // updateTracks.
        drawingData.clear()
        invalidate()
    }

}
