package pickview

import app.interop.TaggedAdapter
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecIconStyle
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyle
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleCustomView
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleDot
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleDotWithIcons
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleRectangular
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleRectangularWithIcons
import pickicons.StateIconProvider

/**
 * The pick view's highlight styles as the bridge keeps them. The two icon styles hold their native
 * style (whose icon preset they carry) and the provider of their per-state icons; the others hold
 * their native style (proxy), whose minimum highlight size the pick view reads.
 */
sealed class BarcodeSettings : HighlightStyle {
    /** Holds the native highlight style a style was built over (impl). */
    class NativeStyleHolder(val nativeStyle: Any) {
        val impl: Any
            get() = nativeStyle
    }

    // Each style is built over one native style, which the pick view settings are given.
    override fun impl(): NativeLanraTecViewHighlightStyle = when (this) {
        is ImageStyle -> holder.impl
        is OtherImageStyle -> holder.impl
        is PlainStyle -> proxy.impl
        is LegacyStyle -> proxy.impl
        is BaseStyle -> proxy.impl
    } as NativeLanraTecViewHighlightStyle
}

/** The rectangular highlight with icons. */
class ImageStyle(val holder: BarcodeSettings.NativeStyleHolder, val adapter: StateIconProvider?) : BarcodeSettings() {
    /** Over a native style, as the pick deserializer makes it: its icon maps start empty. */
    constructor(nativeStyle: NativeLanraTecViewHighlightStyleRectangularWithIcons) :
        this(BarcodeSettings.NativeStyleHolder(nativeStyle), TaggedAdapter(25))

    /** The per-state icons, as the icon maps (a TaggedAdapter of kind 25) that state bitmaps go into. */
    val renderer: TaggedAdapter get() = adapter as TaggedAdapter
}

/** The dot highlight with icons. */
class OtherImageStyle(val holder: BarcodeSettings.NativeStyleHolder, val adapter: StateIconProvider?) : BarcodeSettings() {
    /** As ImageStyle's. */
    constructor(nativeStyle: NativeLanraTecViewHighlightStyleDotWithIcons) :
        this(BarcodeSettings.NativeStyleHolder(nativeStyle), TaggedAdapter(25))

    /** As ImageStyle's. */
    val renderer: TaggedAdapter get() = adapter as TaggedAdapter
}

/** The rectangular highlight. */
class PlainStyle(val proxy: BarcodeSettings.NativeStyleHolder) : BarcodeSettings() {
    constructor(nativeStyle: NativeLanraTecViewHighlightStyleRectangular) : this(BarcodeSettings.NativeStyleHolder(nativeStyle))
}

/**
 * The dot highlight, the pick view's default style; its native style is a rectangular one with
 * icons (of the first preset unless given).
 */
class LegacyStyle(
    val proxy: BarcodeSettings.NativeStyleHolder = BarcodeSettings.NativeStyleHolder(
        NativeLanraTecViewHighlightStyleRectangularWithIcons(NativeLanraTecIconStyle.PRESET_1)
    )
) : BarcodeSettings() {
    constructor(nativeStyle: NativeLanraTecViewHighlightStyleDot) : this(BarcodeSettings.NativeStyleHolder(nativeStyle))
}

/** A highlight drawn by a custom view. */
class BaseStyle(val proxy: BarcodeSettings.NativeStyleHolder) : BarcodeSettings() {
    constructor(nativeStyle: NativeLanraTecViewHighlightStyleCustomView) : this(BarcodeSettings.NativeStyleHolder(nativeStyle))
}
