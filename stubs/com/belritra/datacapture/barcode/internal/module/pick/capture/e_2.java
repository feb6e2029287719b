/*
 * Stand-in for an obfuscated interface of the scanning SDK's pick mode: the app's listener of a
 * pick's public events. a: observation started, b: observation stopped, c: the session was updated.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import app.lanratec.LanraTec;
import app.lanratec.SessionLazyHolder;

public interface e_2 {
    void a(LanraTec pick);

    void b(LanraTec pick);

    void c(LanraTec pick, SessionLazyHolder session);
}
