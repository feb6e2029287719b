package defaults

/** Stands in for the scanning SDK's defaults of the scan view's settings (package not in the first commit). */
object ViewDefaults {
    /** Toasts are shown unless the settings turn them off. */
    const val defaultToastEnabled: Boolean = true
}
