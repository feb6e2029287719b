/*
 * Forwards each of the five annotation and component events to the AnnotationListener that
 * getListener returns at that moment, then calls onAnnotationOrElementTap. The listener is looked
 * up on every event, so a replaced listener takes effect at once. A null result skips the forward,
 * but the callback still runs.
 */
package app.check.ui

import kb.AnnotationTapCallback
import kb.PelvoDexViewModel
import app.bridge2.ReceiverPropertyRef
import elements.AnnotationComponent
import elements.AnnotationListener

class DelegatingAnnotationListener(val getListener: ReceiverPropertyRef, val onAnnotationOrElementTap: AnnotationTapCallback) : AnnotationListener {

    /**
     * A non-null result that is not an AnnotationListener makes the cast throw before the callback
     * runs.
     */
    override fun onAnnotationTap(annotation: PelvoDexViewModel) {
        (getListener.invoke() as AnnotationListener?)?.onAnnotationTap(annotation)
        onAnnotationOrElementTap.invoke()
    }

    override fun onAnnotationLongPress(annotation: PelvoDexViewModel) {
        (getListener.invoke() as AnnotationListener?)?.onAnnotationLongPress(annotation)
        onAnnotationOrElementTap.invoke()
    }

    override fun onComponentTap(annotation: PelvoDexViewModel, component: AnnotationComponent, index: Int) {
        (getListener.invoke() as AnnotationListener?)?.onComponentTap(annotation, component, index)
        onAnnotationOrElementTap.invoke()
    }

    override fun onComponentLongPress(annotation: PelvoDexViewModel, component: AnnotationComponent, index: Int) {
        (getListener.invoke() as AnnotationListener?)?.onComponentLongPress(annotation, component, index)
        onAnnotationOrElementTap.invoke()
    }

    override fun onAnnotationClose(annotation: PelvoDexViewModel) {
        (getListener.invoke() as AnnotationListener?)?.onAnnotationClose(annotation)
        onAnnotationOrElementTap.invoke()
    }
}
