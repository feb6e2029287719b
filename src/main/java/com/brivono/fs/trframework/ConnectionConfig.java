package com.brivono.fs.trframework;

import android.content.Context;

import org.json.JSONObject;

class ConnectionConfig {
    final Context context;
    long connectTimeout = 60000;
    long bleTimeout = 10000;
    long scanTimeout = 30000;
    long discoverTimeout = 30000;
    long pollInterval = 10000;
    long sleepInterval = 500;
    long postConnectSleep = 500;
    int connectAttempts = 5;
    int retryCount = 2;
    int tetheringTimeout = 120;
    TRLocationProvider locationProvider = null;

    ConnectionState sessionIntent = ConnectionState.None;
    ConnectionType status = ConnectionType.None;
    TRDevice device;
    Integer errorCode = null;
    DKOperationRequest request;

    public ConnectionConfig(Context context) {
        this.context = context;
    }

    public ConnectionConfig copyConfig() {
        ConnectionConfig newConfig = new ConnectionConfig(this.context);

        newConfig.bleTimeout = this.bleTimeout;
        newConfig.connectTimeout = this.connectTimeout;
        newConfig.discoverTimeout = this.discoverTimeout;
        newConfig.scanTimeout = this.scanTimeout;
        newConfig.pollInterval = this.pollInterval;
        newConfig.locationProvider = this.locationProvider;
        newConfig.device = this.device;
        newConfig.sessionIntent = this.sessionIntent;
        newConfig.status = this.status;
        newConfig.errorCode = this.errorCode;
        newConfig.sleepInterval = this.sleepInterval;
        newConfig.connectAttempts = this.connectAttempts;
        newConfig.postConnectSleep = this.postConnectSleep;
        newConfig.retryCount = this.retryCount;
        newConfig.tetheringTimeout = this.tetheringTimeout;
        newConfig.request = this.request;

        return newConfig;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        JsonUtils.put(json, "connTO", this.connectTimeout);
        JsonUtils.put(json, "bleTO", this.bleTimeout);
        JsonUtils.put(json, "connAT", this.connectAttempts);
        JsonUtils.put(json, "postConnSlp", this.postConnectSleep);
        JsonUtils.put(json, "tethTO", this.tetheringTimeout);

        return json;
    }

    public void reset() {
    }
}
