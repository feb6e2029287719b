/*
 * Handles both framework list callbacks in the install chain for one request. It carries the
 * module, promise, framework, device name and serial number, and passes each result on to
 * TRModule's static helpers: first the owner list, then the device-name list.
 */
package com.ca.fastapp;

import com.facebook.react.bridge.Promise;
import com.brivono.fs.trframework.TRError;
import com.brivono.fs.trframework.TRFramework;

import java.util.ArrayList;

public final class InstallListDelegate implements TRFramework.TROwnerListDelegate, TRFramework.TRDeviceNameListDelegate {
    public final String deviceId;
    public final Promise promise;
    public final TRModule module;
    public final TRFramework framework;
    public final String deviceName;

    /**
     * Used by install for the owner-list step. The two constructors differ only in parameter
     * order.
     */
    public InstallListDelegate(TRModule module, Promise promise, TRFramework framework, String deviceName, String deviceId) {
        this.module = module;
        this.promise = promise;
        this.framework = framework;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    /**
     * Used by ownersListed for the device-name step.
     */
    public InstallListDelegate(TRModule module, Promise promise, String deviceName, String deviceId, TRFramework framework) {
        this.module = module;
        this.promise = promise;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.framework = framework;
    }

    @Override
    public void onComplete(ArrayList owners, TRError error) {
        TRModule trModule = this.module;
        TRFramework framework = this.framework;
        String deviceName = this.deviceName;
        String deviceId = this.deviceId;
        TRModule.onOwnersListed(trModule, promise, framework, deviceName, deviceId, owners, error);
    }

    @Override
    public void onComplete(ArrayList deviceNames) {
        TRModule.onDeviceNamesListed(this.module, this.promise, this.deviceName, this.deviceId, this.framework, deviceNames);
    }
}
