/*
 * Bundles a background colour, a width status and an untyped list of body elements.
 */
package kb

import lb.ComponentStatus

data class PelvoDexBodyElementDataHolder(
    val backgroundColor: Int,
    val width: ComponentStatus,
    val bodyElements: ArrayList<*>
)
