/*
 * Stand-in for a merged helper class under a renamed package ("drawing"); forResult is Play
 * services' Tasks.forResult: a task already completed with the value; toNative converts the public
 * rectangular viewfinder line style to the native one.
 */
package drawing;

import tasks.Task;

public final class DrawDataBuilder {
    private DrawDataBuilder() {
    }

    public static com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderLineStyle toNative(
            viewfinders.RectangularLineStyle style) {
        return com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderLineStyle.valueOf(style.name());
    }

    public static <T> Task<T> forResult(T value) {
        Task<T> task = new Task<>();
        task.setResult(value);
        return task;
    }
}
