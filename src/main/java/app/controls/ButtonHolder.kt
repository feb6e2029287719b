package app.controls

import android.view.View
import android.view.ViewGroup
import app.scanui.RegularMiniPreview
import java.lang.ref.WeakReference

/**
 * One control button of a view ([owner]): the button of [kind] and the layout it is placed in
 * ([parentRef], empty until that layout is known).
 */
class ButtonHolder(val owner: View, val kind: Int) {
    var parentRef: WeakReference<ViewGroup> = WeakReference(owner as? ViewGroup)
    var button: Any = RegularMiniPreview(owner.context, kind)
}
