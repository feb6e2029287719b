// Stand-in for Compose's Modifier (Compose is not served): Node is a node of a modifier chain, the
// same node as modifier.ModifierNode under its own name. Its owner links it into the tree (parent
// node, layout coordinates, hosting view) and runs onAttach and onDetach as it joins and leaves.
package androidx.compose.ui

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates

interface Modifier {
    abstract class Node : modifier.ModifierNode() {
        /** Whether changes to the node invalidate it on their own. */
        open val shouldAutoInvalidate: Boolean
            get() = shouldAutoInvalidate()

        /** The nearest node above this one in the tree, once its owner has linked it. */
        var parentNode: Node? = null

        /** The coordinates of the layout the node modifies, once laid out. */
        var coordinates: LayoutCoordinates? = null

        /** The Android view the composition is hosted in. */
        var ownerView: View? = null

        open fun onAttach() {}

        open fun onDetach() {}

        fun markAttached() {
            isAttached = true
            onAttach()
        }

        fun markDetached() {
            onDetach()
            isAttached = false
        }
    }
}
