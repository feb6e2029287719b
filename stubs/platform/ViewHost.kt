// Stand-in for Compose's input-method host (renamed package "platform"): the view that takes
// text input and the input method manager that serves it.
package platform

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewHost(@JvmField val view: View) {
    fun owner(): InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
