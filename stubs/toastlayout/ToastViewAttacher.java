/*
 * Stand-in for the scanning SDK's toast attacher (renamed package toastlayout): the container a
 * toast is laid out in and the toast view it attaches there.
 */
package toastlayout;

public final class ToastViewAttacher {
    private final Object container;
    private final Object toastView;

    public ToastViewAttacher(Object container, Object toastView) {
        this.container = container;
        this.toastView = toastView;
    }

    public Object getContainer() {
        return container;
    }

    public Object getToastView() {
        return toastView;
    }
}
