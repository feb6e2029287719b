package app.bridge2

import a0.ProvidableCompositionLocal

/**
 * The composition locals of the UI toolkit that the composables read through the composer's
 * consume. Two names for one local are the same object.
 */
object CompositionLocals {
    @JvmField
    val localDensity = ProvidableCompositionLocal("LocalDensity")

    @JvmField
    val localFontResolver = ProvidableCompositionLocal("LocalFontFamilyResolver")

    @JvmField
    val localLayoutDirection = ProvidableCompositionLocal("LocalLayoutDirection")

    @JvmField
    val layoutDirection = localLayoutDirection

    @JvmField
    val LocalLayoutDirection = localLayoutDirection

    @JvmField
    val graphicsContext = ProvidableCompositionLocal("LocalGraphicsContext")

    @JvmField
    val scrollCaptureInProgress = ProvidableCompositionLocal("LocalScrollCaptureInProgress")
}
