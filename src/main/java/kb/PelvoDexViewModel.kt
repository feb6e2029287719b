package kb

/**
 * An info annotation of a tracked barcode. listener hears its taps; null when nobody listens, as
 * after the annotation is taken off the overlay.
 */
class PelvoDexViewModel {
    var listener: Any? = null
}
