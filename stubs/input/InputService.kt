// Stand-in for Compose's PlatformTextInputService (renamed package "input"): the platform's
// keyboard, which a text field starts input on.
package input

interface InputService {
    fun startInput(value: InputValue, options: InputOptions, onEditCommand: Function1<*, *>, onImeAction: Function1<*, *>)
}
