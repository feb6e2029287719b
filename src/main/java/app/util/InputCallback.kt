package app.util

import actions.InputAction
import android.view.ViewTreeObserver
import android.widget.EditText

/**
 * The pre-draw callback of an [EmojiInputState] in its EditText form (kind 0): before each draw it
 * runs the state's action on the field. Whoever registered it removes it again.
 */
class InputCallback(private val kind: Int, private val state: EmojiInputState) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (kind == 0) {
            (state.current as InputAction).run(state.target as EditText)
        }
        return true
    }
}
