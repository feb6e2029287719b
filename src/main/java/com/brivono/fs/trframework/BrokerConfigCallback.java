/*
 * Feeds an integer result from a broker session step into the next configuration step. It carries
 * the session, config and config delegate so the chosen static TRBrokerSession step can continue
 * with them.
 */
package com.brivono.fs.trframework;

public final class BrokerConfigCallback implements TRBrokerSession.ResultDelegate {
    public final TRBrokerSession.ConfigDelegate configDelegate;
    public final TRBrokerConfig config;
    public final TRBrokerSession session;
    public final int mode;

    public BrokerConfigCallback(TRBrokerSession tRBrokerSession, TRBrokerConfig tRBrokerConfig, TRBrokerSession.ConfigDelegate configDelegate, int i) {
        this.mode = i;
        this.session = tRBrokerSession;
        this.config = tRBrokerConfig;
        this.configDelegate = configDelegate;
    }

    @Override
    public final void onValue(int i) {
        // Mode 0 runs the beacon step, 1 calibration and 2 the Bluetooth MAC step; any other mode,
        // such as 3, runs the general config step. The received value i passes through unchanged.
        switch (this.mode) {
            case 0:
                TRBrokerSession.runBeaconConfigStep(this.session, this.config, this.configDelegate, i);
                return;
            case 1:
                TRBrokerSession.runCalibrationConfigStep(this.session, this.config, this.configDelegate, i);
                return;
            case 2:
                TRBrokerSession.runBluetoothMacConfigStep(this.session, this.config, this.configDelegate, i);
                return;
            default:
                TRBrokerSession.runConfigStep(this.session, this.config, this.configDelegate, i);
                return;
        }
    }
}
