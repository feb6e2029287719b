// Stand-in for Compose's TextInputService (renamed package "input"): the platform service input
// starts on and the session that holds the keyboard now.
package input

import java.util.concurrent.atomic.AtomicReference

class InputSessionHolder(val service: InputService) {
    val currentSession = AtomicReference<InputSession?>()
}
