/*
 * Holds the state of a device flash or install session. When a broker session or version read
 * finishes, TRFramework can then continue with the original request, progress and delegates. The
 * four constructors share untyped fields and each writes its own mode. The callbacks cast the
 * fields back according to that mode, so a field's type depends on which constructor built the
 * instance.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for SessionResultDelegate and VersionResultDelegate implementations.
 * Uses mode field to route between four TRFramework handlers.
 */
public final class FlashInstallCallback implements TRBrokerSession.SessionResultDelegate, TRBrokerSession.VersionResultDelegate {
    public final TRFramework framework;
    /**
     * Holds a TRFlashProgressDelegate in mode 1, a TRDeviceInstallRequest in modes 0 and 2, and a
     * TRDeviceFlashRequest in mode 3.
     */
    public final Object request;
    /**
     * Holds a TRDeviceFlashRequest in mode 1, the Long assignId in mode 0, a TrCookieRecord in
     * mode 2 and a TRFlashImageProgress in mode 3.
     */
    public final Object progress;
    public final TRFramework.TRErrorDelegate delegate;
    /**
     * Holds a ConnectionConfig in modes 0 and 1, a BrokerSessionData in mode 2 and a
     * TRFlashProgressDelegate in mode 3.
     */
    public final Object installDelegate;
    public final int mode;

    /**
     * Mode 1 stores the flash request in progress and the progress delegate in request, matching
     * the casts in case 1 of onSessionResult.
     */
    public FlashInstallCallback(TRFramework framework, TRFramework.TRErrorDelegate delegate, TRDeviceFlashRequest request,
            ConnectionConfig config, TRFramework.TRFlashProgressDelegate callback) {
        this.mode = 1;
        this.framework = framework;
        this.delegate = delegate;
        this.progress = request;
        this.installDelegate = config;
        this.request = callback;
    }

    /**
     * Mode 0 stores the error delegate, puts assignId in progress and the config in
     * installDelegate.
     */
    public FlashInstallCallback(TRFramework framework, TRFramework.TRErrorDelegate progress, Long assignId,
            TRDeviceInstallRequest request, ConnectionConfig config) {
        this.mode = 0;
        this.framework = framework;
        this.delegate = progress;
        this.progress = assignId;
        this.request = request;
        this.installDelegate = config;
    }

    /**
     * Mode 2 puts the cookie record in progress and the session data in installDelegate.
     */
    public FlashInstallCallback(TRFramework framework, TRDeviceInstallRequest request, TrCookieRecord assignId,
            TRFramework.TRErrorDelegate progress, BrokerSessionData config) {
        this.mode = 2;
        this.framework = framework;
        this.request = request;
        this.progress = assignId;
        this.delegate = progress;
        this.installDelegate = config;
    }

    @Override
    public void onSessionResult(TRError error, BrokerSessionData result) {
        // Mode 0 assigns a module and mode 1 continues a flash. Mode 2, and any other mode,
        // continues an install.
        switch (mode) {
            case 0: TRFramework.invokeAssignModule(this.framework, this.delegate, (Long)this.progress, (TRDeviceInstallRequest)this.request,
                    (ConnectionConfig)this.installDelegate, error, result); break;
            case 1: TRFramework.onFlashSessionResult(this.framework, this.delegate, (TRDeviceFlashRequest)this.progress,
                    (ConnectionConfig)this.installDelegate, (TRFramework.TRFlashProgressDelegate)this.request, error, result); break;
            default: TRFramework.onInstallSessionResult(this.framework, (TRDeviceInstallRequest)this.request, (TrCookieRecord)this.progress,
                    this.delegate, (BrokerSessionData)this.installDelegate, error, result); break;
        }
    }

    @Override
    public void onVersionComplete(TRComponentVersion version, TRError error) {
        // The switch has only a default branch, so every instance takes it. The casts match the
        // fields written by the mode-3 constructor.
        switch (mode) {
            default: { // mode 3
                TRDeviceFlashRequest flashRequest = (TRDeviceFlashRequest) this.request;
                TRFramework.onFlashVersionResult(this.framework, (TRFlashImageProgress) this.progress, this.delegate, flashRequest,
                        (TRFramework.TRFlashProgressDelegate) this.installDelegate, version, error);
                break;
            }
        }
    }

    public FlashInstallCallback(TRFramework framework, TRFlashImageProgress progress, TRFramework.TRErrorDelegate delegate,
            TRDeviceFlashRequest request, TRFramework.TRFlashProgressDelegate installDelegate) {
        this.mode = 3;
        this.framework = framework;
        this.progress = progress;
        this.delegate = delegate;
        this.request = request;
        this.installDelegate = installDelegate;
    }

}
