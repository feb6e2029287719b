// Stand-in for Compose's API 34 input-method calls (renamed package "platform"): update starts
// stylus handwriting on the view; callers check the API level first.
package platform

import android.view.View
import android.view.inputmethod.InputMethodManager

object Api34Impl {
    @JvmStatic
    fun update(owner: InputMethodManager, view: View) {
        owner.startStylusHandwriting(view)
    }
}
