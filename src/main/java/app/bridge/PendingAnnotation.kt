package app.bridge

import app.annotations.AnnotationCallbackAdapter
import app.barcode.Barcode

/**
 * A barcode whose annotation JavaScript was asked for, and the callback that takes the answer.
 */
class PendingAnnotation(val barcode: Barcode, val callback: AnnotationCallbackAdapter)
