package app.scanner

import android.view.View

/**
 * An annotation shown beside a tracked barcode and the view that draws it.
 */
class AnnotationData(var annotation: Any?, val view: View)
