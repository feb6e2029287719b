/*
 * Packs a delegate, a payload and an error into a Runnable so a result can be queued and delivered
 * later on another thread. The kind code chosen at construction decides, in run, which notify
 * helper receives the target and payload, and which types they are cast to. Callers must pair kind
 * with a matching target and payload type, because a mismatch only shows up as a
 * ClassCastException when run executes.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

public final class DelegateCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final TRError error;
    public final Object payload;

    /**
     * Fixes kind at 0, the error-with-bytes delivery, so callers holding a DKErrorDataDelegate
     * need not pass the code.
     */
    public DelegateCallback(DKErrorDataDelegate dkErrorDataDelegate, TRError error, byte[] data) {
        kind = 0;
        target = dkErrorDataDelegate;
        this.error = error;
        payload = data;
    }

    /**
     * General form: kind selects the branch in run, 1 to 7 for the named delegates and any other
     * value for the payload completion delegate.
     */
    public DelegateCallback(Object target, Object payload, TRError error, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DKErrorDataDelegate.notifyDelegate((DKErrorDataDelegate) this.target, this.error, (byte[]) this.payload);
                return;
            }
            case 1: {
                DKModuleSessionEndedDelegate.notifyDelegate((DKModuleSessionEndedDelegate) this.target, (DKModuleSession) this.payload, this.error);
                return;
            }
            case 2: {
                TRFramework.notifyReadBrokerConfig((TRFramework.TRReadBrokerConfigDelegate) this.target, (TRBrokerConfig) this.payload, this.error);
                return;
            }
            case 3: {
                TRFramework.notifyDeviceAction((TRFramework.TRDeviceActionDelegate) this.target, (TRDevice) this.payload, this.error);
                return;
            }
            case 4: {
                TRFramework.DKImportFirmwareDelegate.notifyDelegate((TRFramework.DKImportFirmwareDelegate) this.target, (TRFirmwareSet) this.payload, this.error);
                return;
            }
            case 5: {
                TRFramework.TRFlashCompletionDelegate.notifyDelegate((TRFramework.TRFlashCompletionDelegate) this.target, (TRDeviceFlashRequest) this.payload, this.error);
                return;
            }
            case 6: {
                TRFramework.TRInstallCompletionDelegate.notifyDelegate((TRFramework.TRInstallCompletionDelegate) this.target, (TRDeviceInstallRequest) this.payload, this.error);
                return;
            }
            case 7: {
                TRFramework.TRMeteringDelegate.notifyDelegate((TRFramework.TRMeteringDelegate) this.target, (ArrayList) this.payload, this.error);
                return;
            }
            // Any kind outside 0 to 7, for example 8 or -1, lands here and is delivered as a
            // payload request completion.
            default: {
                TRFramework.TRPayloadCompletionDelegate.notifyDelegate((TRFramework.TRPayloadCompletionDelegate) this.target, (TRPayloadRequest) this.payload, this.error);
            }
        }
    }
}
