package overlay

/**
 * What hosts a tracking overlay and may be the owner of the overlay's weak delegate
 * (app.barcode4.WeakOverlayDelegate).
 */
class TrackingOverlayHost
