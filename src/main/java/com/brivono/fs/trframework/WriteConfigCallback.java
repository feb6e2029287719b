/*
 * Serves as both the write-config result delegate and a timer delegate for one framework and error
 * delegate. A config response and a timer firing therefore both reach TRFramework with the same
 * captured pair.
 */
package com.brivono.fs.trframework;

public final class WriteConfigCallback implements TRFramework.DKWriteConfigDelegate, UUTimer.TimerDelegate {
    public final TRFramework framework;
    public final TRFramework.TRErrorDelegate errorDelegate;

    public WriteConfigCallback(TRFramework trfw, TRFramework.TRErrorDelegate tRErrorDelegate) {
        this.framework = trfw;
        this.errorDelegate = tRErrorDelegate;
    }

    @Override
    public final void onComplete(DKWriteConfigResponse dKWriteConfigResponse) {
        TRFramework.invokeWriteConfigResult(this.framework, this.errorDelegate, dKWriteConfigResponse);
    }

    @Override
    public final void onTimer(UUTimer uUTimer, Object obj) {
        TRFramework.onWriteConfigTimer(this.framework, this.errorDelegate, uUTimer, obj);
    }
}
