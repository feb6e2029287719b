/*
 * Receives discovery callbacks and relays them to JS as device events. Each nearby-devices change
 * also replaces the module's scannedDevices cache, which later session and install lookups depend
 * on.
 */
package com.ca.fastapp;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.brivono.fs.trframework.TRDevice;
import com.brivono.fs.trframework.TRDiscoveryRequest;
import com.brivono.fs.trframework.TRError;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeviceDiscoveryListener implements TRDiscoveryRequest.TRDiscoveryDelegate {
    public final TRModule module;

    public DeviceDiscoveryListener(TRModule module) {
        this.module = module;
    }

    public void discoveryStarted() {
    }

    public void discoveryEnded() {
        // The ended event carries no payload.
        TRModule.emitEvent(this.module, TRModule.getContext(this.module), "deviceDiscoveryEnded", null);
    }

    public void discoveryError(boolean retrying, TRError error) {
        // A null error still produces an event, with a fixed fallback message.
        String message = error != null ? error.getErrorMessage() : "Unknown discovery error.";
        TRModule.emitEvent(this.module, TRModule.getContext(this.module), "deviceDiscoveryErrorEncountered", message);
    }

    public void nearbyDevicesChanged(ArrayList arrayList) {
        WritableArray writableArray = Arguments.createArray();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            // Each device becomes a map with serialNumber, deviceName and a model taken from
            // getDeviceDescription.
            TRDevice t_device = (TRDevice) iterator.next();
            WritableMap writableMap = Arguments.createMap();
            writableMap.putString("serialNumber", t_device.getSerialNumber());
            writableMap.putString("deviceName", t_device.getDeviceName());
            writableMap.putString("model", t_device.getDeviceDescription());
            writableArray.pushMap(writableMap);
        }
        // The raw framework list is cached rather than the JS array, so later lookups get TRDevice
        // objects.
        TRModule.setScannedDevices(this.module, arrayList);
        TRModule.emitEvent(this.module, TRModule.getContext(this.module), "deviceDiscoveryNearbyDevicesChanged", (Object) writableArray);
    }
}
