package app.overlay2

/**
 * A callback registered with an [OverlayController] of the callback-list kind, and taken off again
 * with removeCallback.
 */
interface Log2
