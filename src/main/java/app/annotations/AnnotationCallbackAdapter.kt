package app.annotations

/**
 * Hands the annotation made for a barcode (or null when there is none) to the function that
 * asked for it.
 */
class AnnotationCallbackAdapter(private val function: (Any?) -> Any?) {
    fun onAnnotation(annotation: Any?) {
        function(annotation)
    }
}
