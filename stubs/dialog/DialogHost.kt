// Stand-in for Compose's dialog window (renamed package dialog): it keeps what its content last
// set: the dismiss action, the dialog's options and the layout direction.
package dialog

import layout.LayoutDirectionKind

class DialogHost {
    var onDismissRequest: () -> Unit = {}
    var options: DialogOptions? = null
    var layoutDirection: LayoutDirectionKind? = null

    fun updateParameters(onDismissRequest: () -> Unit, options: DialogOptions, layoutDirection: LayoutDirectionKind) {
        this.onDismissRequest = onDismissRequest
        this.options = options
        this.layoutDirection = layoutDirection
    }
}
