package pickview

import app.interop.TaggedAdapter
import pickicons.StateIconProvider

/**
 * The pick view's highlight styles as the bridge keeps them. The two icon styles hold their native
 * style (whose icon preset they carry) and the provider of their per-state icons; the plain ones
 * carry neither.
 */
sealed class BarcodeSettings {
    /** Holds the native highlight style a style was built over. */
    class NativeStyleHolder(val nativeStyle: Any)
}

/** The rectangular highlight with icons. */
class ImageStyle(val holder: BarcodeSettings.NativeStyleHolder, val adapter: StateIconProvider?) : BarcodeSettings() {
    /** The per-state icons, as the icon maps (a TaggedAdapter of kind 25) that state bitmaps go into. */
    val renderer: TaggedAdapter get() = adapter as TaggedAdapter
}

/** The dot highlight with icons. */
class OtherImageStyle(val holder: BarcodeSettings.NativeStyleHolder, val adapter: StateIconProvider?) : BarcodeSettings() {
    /** As ImageStyle's. */
    val renderer: TaggedAdapter get() = adapter as TaggedAdapter
}

/** The plain rectangular highlight. */
class PlainStyle : BarcodeSettings()

/** The plain dot highlight. */
class LegacyStyle : BarcodeSettings()

/** A highlight drawn by a custom view. */
class BaseStyle : BarcodeSettings()
