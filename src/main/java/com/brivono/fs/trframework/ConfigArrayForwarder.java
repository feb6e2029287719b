/*
 * Binds a broker config array to a session step, so the step runner only has to supply the session
 * and its completion callback later.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for SessionStepDelegate implementations.
 * Each instance wraps a TRBrokerConfig[] array and forwards to a static TRBrokerSession step.
 */
public final class ConfigArrayForwarder implements TRBrokerSession.SessionStepDelegate {
    public final TRBrokerConfig[] configs;
    public final int mode;

    public ConfigArrayForwarder(TRBrokerConfig[] configs, int mode) {
        this.mode = mode;
        this.configs = configs;
    }

    @Override
    public final void runStep(TRBrokerSession session, TRBrokerSession.ResultDelegate callback) {
        // Mode 0 applies the captured configs and any other mode reads them; the same array is
        // used either way.
        switch (mode) {
            case 0: TRBrokerSession.applyConfigsStep(configs, session, callback); break;
            default: TRBrokerSession.readConfigsStep(configs, session, callback); break;
        }
    }
}
