// Stand-in for Compose Material3's bottom sheet window (renamed package sheet): it keeps what its
// content last set: the dismiss action, the window's options and the layout direction.
package sheet

import layout.LayoutDirectionKind

class SheetDialog {
    var onDismissRequest: () -> Unit = {}
    var options: SheetDialogOptions? = null
    var layoutDirection: LayoutDirectionKind? = null

    fun updateParameters(onDismissRequest: () -> Unit, options: SheetDialogOptions, layoutDirection: LayoutDirectionKind) {
        this.onDismissRequest = onDismissRequest
        this.options = options
        this.layoutDirection = layoutDirection
    }
}
