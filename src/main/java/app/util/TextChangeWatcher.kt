/*
 * Forwards typed text to a callback dispatcher only when it differs from the last text seen. That
 * last text lives in a Ref that is passed in, so the code that builds the watcher shares the
 * stored value.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import app.callbacks3.CallbackDispatcher
import kotlin.jvm.internal.Ref

internal class TextChangeWatcher(
    private val lastText: Ref.ObjectRef<String?>,
    private val onChange: CallbackDispatcher
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        val charSequenceStr = charSequence.toString()
        // Storing before invoking means the same text reported twice fires the callback once.
        if (charSequenceStr != lastText.element) {
            lastText.element = charSequenceStr
            onChange.invoke(charSequenceStr)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
