/*
 * Keeps a config, its session and the outer result callback, so each stage of a config exchange
 * can report its result code to the matching TRBrokerSession handler. The mode, fixed at
 * construction, names the stage, while the version callback always takes the same route.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for ResultDelegate and VersionDelegate implementations.
 * Uses a mode field to route result codes to one of ten handlers.
 */
public final class SessionStepCallback implements TRBrokerSession.ResultDelegate, TRBrokerSession.VersionDelegate {
    public final TRBrokerSession session;
    public final TRBrokerSession.ResultDelegate callback;
    public final TRBrokerConfig config;
    public final int mode;

    /**
     * Always sets mode 6, which no case lists, so result codes from this instance reach
     * onConfigResetResult.
     */
    public SessionStepCallback(TRBrokerConfig config, TRBrokerSession session, TRBrokerSession.ResultDelegate callback) {
        this.mode = 6;
        this.session = session;
        this.config = config;
        this.callback = callback;
    }

    /**
     * Each handler receives the result code first, followed by the config, the callback and the
     * session, in that order.
     */
    public SessionStepCallback(int mode, TRBrokerConfig config, TRBrokerSession.ResultDelegate callback, TRBrokerSession session) {
        this.mode = mode;
        this.session = session;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public void onVersionResult(TRComponentVersion version, int status) {
        // Ignores mode; the version and status are passed after the captured session, config and
        // callback.
        TRBrokerSession.onConfigVersionResult(this.session, this.config, this.callback, version, status);
    }

    @Override
    public void onValue(int resultCode) {
        // Cases 0 to 9, except 6, each map to one stage. Mode 6 and any other value, for example
        // 10, go to onConfigResetResult.
        switch (mode) {
            case 0: TRBrokerSession.onConfigPrepareResult(resultCode, this.config, this.callback, this.session); break;
            case 1: TRBrokerSession.onConfigSendResult(resultCode, this.config, this.callback, this.session); break;
            case 2: TRBrokerSession.onConfigAckResult(resultCode, this.config, this.callback, this.session); break;
            case 3: TRBrokerSession.onConfigVerifyResult(resultCode, this.config, this.callback, this.session); break;
            case 4: TRBrokerSession.onConfigStoreResult(resultCode, this.config, this.callback, this.session); break;
            case 5: TRBrokerSession.onConfigApplyResult(resultCode, this.config, this.callback, this.session); break;
            case 7: TRBrokerSession.onConfigCommitResult(resultCode, this.config, this.callback, this.session); break;
            case 8: TRBrokerSession.onConfigReloadResult(resultCode, this.config, this.callback, this.session); break;
            case 9: TRBrokerSession.onConfigFinishResult(resultCode, this.config, this.callback, this.session); break;
            default: TRBrokerSession.onConfigResetResult(resultCode, this.config, this.callback, this.session); break;
        }
    }

}
