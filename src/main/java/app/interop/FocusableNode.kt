package app.interop

import android.view.View
import androidx.compose.ui.platform.AndroidComposeView

/**
 * The focus node of an Android view hosted in a composition: the hosted view, the composition's
 * owner view it lives in (while attached), and the hosted view's child that last held focus.
 */
class FocusableNode(val hostView: View) {
    var owner: AndroidComposeView? = null
    var focusedChild: View? = null
}
