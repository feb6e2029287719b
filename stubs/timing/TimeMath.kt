package timing

/**
 * The camera's shared timeouts (app.camera6.Timeouts) under the renamed name ExposureTracker reads
 * them by: one class, two names.
 */
typealias TimeMath = app.camera6.Timeouts
