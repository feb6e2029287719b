/*
 * Handles a dialog button click in one of two ways, set by the constructor used. With a date view,
 * it passes the view's date in a one-element array to the AnimationUpdateListener and dismisses
 * the dialog. With an EditText, it saves the text as debug_http_host and then calls g on the
 * client, leaving the dialog open.
 */
package app.dialog

import android.content.DialogInterface
import android.widget.EditText
import com.facebook.react.devsupport.a_2

class HostDialogListener: DialogInterface.OnClickListener {

    @JvmField val mode_: Int
    @JvmField val target: Any?
    @JvmField val source: Any?

    constructor(callback: AnimationUpdateListener, dateView: DateInputView) {
        mode_ = 0
        target = callback
        source = dateView
    }


    constructor(client: a_2, host: EditText) {
        mode_ = 1
        source = client
        target = host
    }

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when(mode_) {
            0 -> {
                val arr = arrayOf<Any?>((source as DateInputView).getDate())
                (target as AnimationUpdateListener).invoke(arr)
                dialogInterface.dismiss()
                return
            }
            else -> {
                val host = (target as EditText).getText().toString();
                val c = source as a_2;
                val settings = c.q.c;
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so the new host is already there when g runs.
                settings.prefs.edit().putString("debug_http_host", host).apply()
                c.g();
                return;
            }
        }
    }
}
