package app.sync

import app.keyinput.KeyEventHolder
import app.keymap.BaseKeyMapping

/**
 * The text field's default key mapping. Its delegate is the common mapping, whose shortcut
 * modifier on Android is Ctrl.
 */
object KeyMappings {
    class Mapping(val delegate: Any)

    @JvmField
    val defaultMapping = Mapping(BaseKeyMapping { holder: KeyEventHolder -> holder.nativeKeyEvent.isCtrlPressed })
}
