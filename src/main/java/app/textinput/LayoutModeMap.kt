package app.textinput

/** What a queued text input command asks for (in this order): restart and show, restart and hide, show, hide. */
enum class LayoutModeMap {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard,
}
