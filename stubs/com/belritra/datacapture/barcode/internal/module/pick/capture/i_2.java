/*
 * Stand-in for an obfuscated class of the scanning SDK's pick mode: the status listener a LanraTec
 * registers on its native mode. Each change of the mode's scanning state goes to the dispatcher:
 * started, stopped, frozen (notifyUpdated) and paused (notifyPicked).
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import app.lanratec.LanraTec;
import app.lanratec.WeakOwnerDispatcher;

public final class i_2 {
    private final WeakOwnerDispatcher dispatcher;
    private final LanraTec pick;

    public i_2(WeakOwnerDispatcher dispatcher, LanraTec pick) {
        this.dispatcher = dispatcher;
        this.pick = pick;
    }

    void onStateChanged(NativeLanraTec.State state) {
        switch (state) {
            case STARTED:
                dispatcher.notifyStarted();
                break;
            case STOPPED:
                dispatcher.notifyStopped();
                break;
            case FROZEN:
                dispatcher.notifyUpdated();
                break;
            case PAUSED:
                dispatcher.notifyPicked();
                break;
        }
    }
}
