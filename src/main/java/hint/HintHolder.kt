package hint

import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle

/**
 * What holds the hint view on screen: the hint presenter hands each native hint style to it.
 */
internal interface HintHolder {
    fun applyStyle(style: NativeHintStyle)
}
