// Stand-in for Compose's text input session (renamed package textinput): the result a keyboard
// action completes, while one waits (null when none does).
package textinput

class InputSession(private var pending: Any?) {
    fun pendingResult(): Any? = pending
}
