/*
 * Stand-in for an obfuscated interface of the scanning SDK's pick mode: a listener of a pick (a_2).
 * a hears that a session was updated and g that it finished, b that the engine asks for the data
 * of the tracking ids given, d that an item's state changed, f that the mode was enabled; c hears a
 * tap on a tracked object before the engine handles it; e is told when the listener is removed from
 * the pick. A listener overrides the callbacks it needs; the others do nothing.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import capture.CaptureData;
import java.util.HashMap;
import tracking.TrackedObject;

public interface b_2 {
    default void a(a_2 pick, c_2 session, CaptureData data) {
    }

    default void b(a_2 pick, HashMap<String, String> requestedData) {
    }

    default void c(TrackedObject trackedObject) {
    }

    default void d(a_2 pick, String id, boolean value) {
    }

    default void e(a_2 pick) {
    }

    default void f(a_2 pick) {
    }

    default void g(a_2 pick, c_2 session, CaptureData data) {
    }
}
