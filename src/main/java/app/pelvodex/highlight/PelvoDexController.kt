package app.pelvodex.highlight

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.factory.HighlightFactory
import app.pelvodex.PelvoDex
import app.scan.camera.ScanSessionController
import app.scanner.ViewScanner
import app.wrapper3.ObjectWrapper
import app.wrapper3.PelvoDexListener

/**
 * Drives a PelvoDex view: its highlights, the listener told about taps, and where highlights and
 * annotations come from. highlightFactory null means the default factory; annotationProvider
 * null means no annotations. scanSession is the scanning session of the view (null until one is
 * made), view the view shown, if any. Whoever builds the view also gives it the check it runs
 * (moduleWrapper), the listener of that check's frames (frameListener) and the view scanner that
 * keeps its highlights; registry holds the checks running now.
 */
class PelvoDexController(val context: Context, val pelvoDex: PelvoDex, val highlights: HighlightRegistry) {
    var uiListener: Any? = null
    var highlightFactory: HighlightFactory? = null
    /** The bridge's highlight provider, asked for each barcode's highlight by events; null for none. */
    var highlightProvider: highlight.HighlightFactory? = null
    var annotationProvider: Any? = null
    var scanSession: ScanSessionController? = null
    var view: View? = null
    lateinit var viewScanner: ViewScanner
    lateinit var moduleWrapper: ObjectWrapper
    lateinit var frameListener: PelvoDexListener
    val registry = ModeRegistry()

    /** Takes the view out of its parent and forgets it. */
    fun detachView() {
        val current = view ?: return
        (current.parent as? ViewGroup)?.removeView(current)
        view = null
    }
}
