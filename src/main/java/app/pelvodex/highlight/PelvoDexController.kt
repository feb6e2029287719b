package app.pelvodex.highlight

import android.content.Context
import app.factory.HighlightFactory
import app.pelvodex.PelvoDex

/**
 * Drives a PelvoDex view: its highlights, the listener told about taps, and where highlights and
 * annotations come from. highlightFactory null means the default factory; annotationProvider
 * null means no annotations.
 */
class PelvoDexController(val context: Context, val pelvoDex: PelvoDex, val highlights: HighlightRegistry) {
    var uiListener: Any? = null
    var highlightFactory: HighlightFactory? = null
    var annotationProvider: Any? = null
}
