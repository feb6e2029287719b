/*
 * Stand-in for the scanning bridge's BralaFen view UI listener: passes the view's UI events on to
 * JavaScript through emitter while isActive holds (it is cleared when the view is removed).
 */
package uilistener;

import emitter.EventEmitter;
import java.util.concurrent.atomic.AtomicBoolean;

public class FrameListener {
    public final EventEmitter emitter;
    public final AtomicBoolean isActive = new AtomicBoolean(true);

    public FrameListener(EventEmitter emitter) {
        this.emitter = emitter;
    }
}
