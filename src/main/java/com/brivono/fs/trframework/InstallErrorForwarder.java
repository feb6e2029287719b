/*
 * Turns an error result from one step of a device install into a call to the matching TRFramework
 * failure reporter. It passes along the captured request, the outer error delegate and the
 * framework.
 */
package com.brivono.fs.trframework;

public final class InstallErrorForwarder implements TRFramework.TRErrorDelegate {
    public final TRFramework.TRErrorDelegate errorDelegate;
    public final TRDeviceInstallRequest installRequest;
    public final int mode;
    public final TRFramework framework;

    public InstallErrorForwarder(TRFramework trfw, TRFramework.TRErrorDelegate tRErrorDelegate, TRDeviceInstallRequest deviceInstallRequest, int mode) {
        this.mode = mode;
        this.framework = trfw;
        this.errorDelegate = tRErrorDelegate;
        this.installRequest = deviceInstallRequest;
    }

    /**
     * Fixes mode at 2, so onComplete always takes the default branch to reportTransferFailure; the
     * parameter order differs from the four-argument constructor.
     */
    public InstallErrorForwarder(TRFramework trfw, TRDeviceInstallRequest deviceInstallRequest, TRFramework.TRErrorDelegate tRErrorDelegate) {
        this.mode = 2;
        this.framework = trfw;
        this.installRequest = deviceInstallRequest;
        this.errorDelegate = tRErrorDelegate;
    }

    @Override
    public final void onComplete(TRError tRError) {
        // Mode 0 reports an open failure and 1 a lock failure; any other value, including 2,
        // reports a transfer failure.
        switch (this.mode) {
            case 0:
                TRFramework.reportOpenFailure(this.installRequest, tRError, this.errorDelegate, this.framework);
                return;
            case 1:
                TRFramework.reportLockFailure(this.installRequest, tRError, this.errorDelegate, this.framework);
                return;
            default:
                TRFramework.reportTransferFailure(this.installRequest, tRError, this.errorDelegate, this.framework);
                return;
        }
    }
}
