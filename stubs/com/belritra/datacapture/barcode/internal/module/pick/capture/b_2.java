/*
 * Stand-in for an obfuscated interface of the scanning SDK's pick mode: a listener of a pick (a_2).
 * c hears a tap on a tracked object before the engine handles it; e is told when the listener is
 * removed from the pick.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import tracking.TrackedObject;

public interface b_2 {
    void c(TrackedObject trackedObject);

    void e(a_2 pick);
}
