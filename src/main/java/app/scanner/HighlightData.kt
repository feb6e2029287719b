package app.scanner

import android.view.View

/**
 * A highlight shown over a tracked barcode and the view that draws it.
 */
class HighlightData(var highlight: Any?, val view: View)
