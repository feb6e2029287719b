/*
 * Bundles one body element with its tap-area flag, its width and the action for an icon tap.
 */
package kb

import B.ListCountAction
import lb.AnnotationComponent
import lb.ComponentStatus

data class PelvoDexBodyElementRowDataHolder(
    val bodyElement: AnnotationComponent,
    val isEntireAnnotationTappable: Boolean,
    val width: ComponentStatus,
    val iconTapped: ListCountAction
)
