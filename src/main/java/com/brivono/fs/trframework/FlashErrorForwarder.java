/*
 * Adapts the framework's error callback into the flash completion path. It captures the framework,
 * request and both delegates, and when an error result arrives hands them all to one of two static
 * TRFramework handlers, chosen by a fixed mode.
 */
package com.brivono.fs.trframework;

public final class FlashErrorForwarder implements TRFramework.TRErrorDelegate {
    public final TRFramework.TRFlashProgressDelegate progressDelegate;
    public final TRDeviceFlashRequest flashRequest;
    public final TRFramework.TRFlashCompletionDelegate completionDelegate;
    /**
     * Selects the handler in onComplete: 0 goes to invokeFlashComplete, and any other value goes
     * to invokeFlashCompleteFailed.
     */
    public final int mode;
    public final TRFramework framework;

    public FlashErrorForwarder(TRFramework trfw, TRFramework.TRFlashCompletionDelegate completionDelegate, TRDeviceFlashRequest deviceFlashRequest, TRFramework.TRFlashProgressDelegate progressDelegate, int mode) {
        this.mode = mode;
        this.framework = trfw;
        this.completionDelegate = completionDelegate;
        this.flashRequest = deviceFlashRequest;
        this.progressDelegate = progressDelegate;
    }

    @Override
    public final void onComplete(TRError tRError) {
        // Both handlers get the same captured values, so mode alone decides the route; any nonzero
        // mode, such as 1 or 5, takes the default branch.
        switch (this.mode) {
            case 0:
                TRFramework.invokeFlashComplete(this.framework, this.completionDelegate, this.flashRequest, this.progressDelegate, tRError);
                return;
            default:
                TRFramework.invokeFlashCompleteFailed(this.framework, this.completionDelegate, this.flashRequest, this.progressDelegate, tRError);
                return;
        }
    }
}
