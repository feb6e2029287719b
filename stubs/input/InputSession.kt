// Stand-in for Compose's TextInputSession (renamed package "input"): one text field's hold on the
// keyboard; open while it is its holder's current session.
package input

class InputSession(val holder: InputSessionHolder, val service: InputService) {
    val isOpen: Boolean
        get() = holder.currentSession.get() === this
}
