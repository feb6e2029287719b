// Stand-in for the scanning SDK's listener of taps on a barcode check info annotation (renamed
// package annotationevents): on the annotation, its header or footer, or the left or right icon of
// one of its body rows (with the row's index).
package annotationevents

import kb.PelvoDexViewModel
import lb.AnnotationComponent

interface AnnotationListener {
    fun onInfoAnnotationTapped(annotation: PelvoDexViewModel)

    fun onInfoHeaderTapped(annotation: PelvoDexViewModel)

    fun onInfoFooterTapped(annotation: PelvoDexViewModel)

    fun onLeftIconTapped(annotation: PelvoDexViewModel, component: AnnotationComponent, index: Int)

    fun onRightIconTapped(annotation: PelvoDexViewModel, component: AnnotationComponent, index: Int)
}
