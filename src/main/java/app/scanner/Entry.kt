package app.scanner

import android.view.View
import app.pelvodex.highlight.Highlight

/**
 * A highlight and the view built for it.
 */
class Entry(val highlight: Highlight, val view: View)
