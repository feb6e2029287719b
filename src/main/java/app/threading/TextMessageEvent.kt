package app.threading

import toast.ToastViewMessage

/**
 * The toast shown when target mode is turned on: its text, accent background and text colour.
 */
class TextMessageEvent(text: String, val accentColor: Int, textColor: Int) : ToastViewMessage(text, textColor)
