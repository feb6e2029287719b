/*
 * Keeps the node listed in its requester's requests while attached, but only when the requester is
 * a BringIntoViewRequesterImpl.
 */
package ui.relocation

import androidx.compose.ui.Modifier

internal class BringIntoViewRequesterNode : Modifier.Node() {

    var requester: BringIntoViewRequester? = null
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        (requester as? BringIntoViewRequesterImpl)?.requests?.remove(this)
        (requester as? BringIntoViewRequesterImpl)?.requests?.add(this)
    }

    override fun onDetach() {
        (requester as? BringIntoViewRequesterImpl)?.requests?.remove(this)
    }

}
