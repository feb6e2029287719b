/*
 * Stand-in for the scanning SDK's annotation listener (renamed package "elements"): told of taps and
 * long presses on a barcode check annotation or on one of its components (with the component's
 * index), and of the annotation being closed.
 */
package elements;

import kb.PelvoDexViewModel;

public interface AnnotationListener {
    void onAnnotationTap(PelvoDexViewModel annotation);

    void onAnnotationLongPress(PelvoDexViewModel annotation);

    void onComponentTap(PelvoDexViewModel annotation, lb.AnnotationComponent component, int index);

    void onComponentLongPress(PelvoDexViewModel annotation, lb.AnnotationComponent component, int index);

    void onAnnotationClose(PelvoDexViewModel annotation);
}
