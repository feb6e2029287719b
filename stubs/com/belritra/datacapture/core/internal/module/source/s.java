// Stand-in for the scanning SDK's camera thread (obfuscated s): e is the handler of its looper,
// null until the thread runs; message 1 carries a new surface texture and its callback. d holds the
// open camera (a_3, an android.hardware.Camera), which no device gives here, so it stays null.
// h sets the flag a (re)start runs with, f (re)starts the preview and reports to the callback
// whether a camera is running, and n clears the flag again.
package com.belritra.datacapture.core.internal.module.source;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

public class s {
    /** Holds the open camera. */
    public static final class CameraHolder {
        public Object a_3;
    }

    public Handler e;
    public final CameraHolder d = new CameraHolder();
    /** The flag set by h. */
    public boolean flag;

    public void h(boolean value) {
        flag = value;
    }

    public void n() {
        flag = false;
    }

    /** Starts the preview and tells callback whether a camera is running. */
    @SuppressWarnings("unchecked")
    public static void f(s thread, Function1<? super Boolean, ?> callback) {
        callback.invoke(thread.d.a_3 != null);
    }
}
