package text

import input.InputSession
import kotlin.jvm.internal.Ref

/**
 * The keyboard's edit commands for a text field: while the field's session is still open, the
 * processor applies them and the new value goes to the field's value callback.
 */
class InputCommandCallback(
    val processor: (List<*>) -> Any?,
    val valueCallback: (Any?) -> Unit,
    val sessionRef: Ref.ObjectRef<InputSession>,
) : (List<*>) -> Unit {
    override fun invoke(commands: List<*>) {
        // Commands that arrive after the field lost the keyboard are dropped.
        if (sessionRef.element?.isOpen == true) {
            valueCallback(processor(commands))
        }
    }
}
