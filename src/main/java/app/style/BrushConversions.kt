package app.style

import app.holder.wrapNativeBrush
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush

/**
 * Java-style entry point for turning a native brush into the app's [Brush]; the work is done by
 * [wrapNativeBrush].
 */
object BrushConversions {
    @JvmStatic
    fun fromNative(brush: NativeBrush): Brush = brush.wrapNativeBrush()
}
