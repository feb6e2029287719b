/*
 * Connects a React Native JavaScript layer to the shared TRFramework instance. JS calls the
 * @ReactMethod entry points to authorize, sync, discover devices, open host sessions, send byte
 * commands and install devices, and each one settles its Promise from a framework callback. Those
 * callbacks arrive in the small delegate classes of this package, which reach this class's private
 * state through the static helpers near its end. Discovery results are cached in scannedDevices,
 * and startSession and install need that cache to find a device by serial number. Discovery and
 * install progress reach JS as events through sendEvent instead of promises.
 */
package com.ca.fastapp;

import P.u_2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.gms.location.LocationRequest;
import com.brivono.fs.trframework.TRDevice;
import com.brivono.fs.trframework.TRDeviceInstallRequest;
import com.brivono.fs.trframework.TRDeviceName;
import com.brivono.fs.trframework.TRDiscoveryRequest;
import com.brivono.fs.trframework.TRError;
import com.brivono.fs.trframework.TRFramework;
import com.brivono.fs.trframework.TRHostSession;
import com.brivono.fs.trframework.TROwner;
import com.brivono.fs.trframework.TRSyncRequest;
import com.brivono.fs.trframework.TRSyncType;

import java.util.ArrayList;

public class TRModule extends ReactContextBaseJavaModule {

    /**
     * Configured once in the constructor and then reused by every registration in syncGeoLocation.
     */
    private LocationRequest locationRequest = new LocationRequest();
    private m8.a_2 fusedLocationClient;
    private boolean locationUpdatesRegistered;
    private ReactApplicationContext context;
    /**
     * Written by the location callback on the main looper and read by the provider lambda given to
     * the framework. It stays null until the first update arrives, so the provider can return
     * null.
     */
    private Location currentLocation;

    // The last location as app.wrapper3.ObjectWrapper's geolocation provider reads it.
    public static Location lastLocation(TRModule module) {
        return module.currentLocation;
    }

    /**
     * Replaced as a whole by DeviceDiscoveryListener on every nearby-devices change, and null
     * before the first one. startSession and deviceNamesListed search it by serial number.
     */
    private ArrayList<TRDevice> scannedDevices;

    public TRModule(ReactApplicationContext context) {
        super(context);

        // The request is set up before syncGeoLocation below, because that call may register it
        // right away.
        locationRequest.a = 100;
        locationRequest.g(500.0F);
        this.context = context;

        // Runs on construction. If location permission is not granted yet, nothing is registered
        // and no provider is set, and JS can call requestGeolocationSync later to retry.
        syncGeoLocation();
    }

    @Override
    public String getName() {
        return "TRModule";
    }
    
    @ReactMethod
    public void authorize(String code, Promise promise) {
        TRFramework framework = TRFramework.sharedInstance();
        if (framework == null) {
            return;
        }
        // On success this chains into requestSync with the same promise, so JS sees it resolve
        // only after a full sync finishes. On failure the code is sent as the enum's toString, not
        // its intVal.
        framework.setAuthorizationCode(code, "key.credentialserver.com", "1234", error -> {
            if (error != null) {
                promise.reject(error.getErrorCode().toString(), error.getErrorMessage());
            } else {
                requestSync(promise);
            }
        });
    }

    @ReactMethod
    public void install(String deviceName, String serialNumber, Promise promise) {
        TRFramework framework = TRFramework.sharedInstance();
        if (framework == null) {
            return;
        }
        // Install runs as a chain: owner list, then ownersListed picks the owner, listDeviceNames
        // is called, deviceNamesListed matches the name and scanned device, and installDevice
        // reports progress events and finally calls installComplete.
        framework.listOwners(new InstallListDelegate(this, promise, framework, deviceName, serialNumber));
    }

    @ReactMethod
    public void isAuthorized(Promise promise) {
        TRFramework framework = TRFramework.sharedInstance();
        // Unlike the other entry points, a null framework still settles the promise here, with
        // false. Authorization is judged only by whether a sync URL is present.
        boolean hasValidURL = (framework != null) && (framework.getSyncUrl() != null);
        promise.resolve(hasValidURL);
    }
    
    @ReactMethod
    public void logout(Promise promise) {
        TRFramework framework = TRFramework.sharedInstance();
        if (framework == null) {
            return;
        }
        // Operation 0 routes the callback to logoutComplete.
        framework.removeAuthorizations(new ErrorCompletionDelegate(0, promise));
    }

    @ReactMethod
    public void requestGeolocationSync(Promise promise) {
        syncGeoLocation();
        // Resolves at once, without waiting for a location fix or a sync.
        promise.resolve(null);
    }
    
    @ReactMethod
    public void requestSync(Promise promise) {
        TRSyncRequest request = TRSyncRequest.requestWithSyncType(TRSyncType.TRSyncTypeFull);
        TRFramework framework = TRFramework.sharedInstance();
        if (framework == null) {
            return;
        }
        // Operation 1 routes completion to syncComplete, which settles the promise with the sync
        // result.
        request.setSyncCompletedCallback(new ErrorCompletionDelegate(1, promise));
        framework.requestSyncWithServer(request);
    }

    @ReactMethod
    public void sendCommand(ReadableArray command, String deviceId, Promise promise) {
        // hasResolved is a single field shared by every command, reset at the start of each call.
        // commandResponse skips settling once it is true, and SendCommandDelegate sets it when the
        // session ends.
        hasResolved = false;
        TRFramework framework = TRFramework.sharedInstance();
        if (framework == null) {
            return;
        }
        TRHostSession session = null;
        // Takes the first active session whose device serial number equals deviceId exactly.
        for (TRHostSession nextSession : framework.listActiveHostSessions()) {
            if (nextSession.getDevice().getSerialNumber().equals(deviceId)) {
                session = nextSession;
                break;
            }
        }
        if (session == null) {
            promise.reject(null, "No connected device found with this serial number");
        } else {
            // Each JS number is cast to a byte, keeping only its low 8 bits: 255 becomes -1 and
            // 256 becomes 0.
            byte[] bytes = new byte[command.size()];
            for (int i = 0; i < command.size(); i++) {
                bytes[i] = (byte)command.getInt(i);
            }
            // The delegate is attached before sending, so a session that ends mid-command rejects
            // this promise through SendCommandDelegate.
            session.setSessionDelegate(new SendCommandDelegate(this, promise));
            session.sendCommand(bytes, (error, response) -> commandResponse(promise, error, response));
        }
    }

    @ReactMethod
    public void startDiscovery() {
        TRDiscoveryRequest request = TRDiscoveryRequest.discoveryRequest();
        TRFramework framework = TRFramework.sharedInstance();
        if (framework == null) {
            return;
        }
        // The listener forwards discovery events to JS and refreshes scannedDevices.
        request.setDelegate(new DeviceDiscoveryListener(this));
        framework.startDiscovery(request);
    }

    @ReactMethod
    public void startSession(String deviceId, Promise promise) {
        TRFramework framework = TRFramework.sharedInstance();
        if (framework == null) {
            return;
        }
        TRHostSession activeSession = null;
        for (TRHostSession nextSession : framework.listActiveHostSessions()) {
            if (nextSession.getDevice().getSerialNumber().equals(deviceId)) {
                activeSession = nextSession;
                break;
            }
        }
        // An already active session for this serial counts as success, so no second session is
        // created.
        if (activeSession != null) {
            promise.resolve(null);
        } else {
            TRDevice device = null;
            // Before any discovery callback the cache is null, and the call falls through to the
            // rejection below.
            if (this.scannedDevices != null) {
                for (TRDevice nextDevice : this.scannedDevices) {
                    if (nextDevice.getSerialNumber().equals(deviceId)) {
                        device = nextDevice;
                        break;
                    }
                }
            }
            if (device == null) {
                promise.reject(null, "A device with this serial number could not be found");
            } else {
                TRHostSession session = new TRHostSession(device);
                // SessionStartDelegate resolves when the session starts and rejects if it ends
                // with an error.
                session.setSessionDelegate(new SessionStartDelegate(session, promise));
                session.startSession("1234");
            }
        }
    }

    @ReactMethod
    public void stopDiscovery() {
        TRFramework framework = TRFramework.sharedInstance();
        if (framework == null) {
            return;
        }
        framework.stopDiscovery();
    }

    @ReactMethod
    public void stopSession(String deviceId, Promise promise) {
        TRFramework framework = TRFramework.sharedInstance();
        if (framework == null) {
            return;
        }
        TRHostSession session = null;
        for (TRHostSession nextSession : framework.listActiveHostSessions()) {
            if (nextSession.getDevice().getSerialNumber().equals(deviceId)) {
                session = nextSession;
                break;
            }
        }
        if (session == null) {
            promise.reject(null, "No connected device found with this serial number");
        } else {
            // This replaces any delegate left on the session, so the end callback settles this
            // promise.
            session.setSessionDelegate(new SessionEndDelegate(promise));
            session.endSession();
        }
    }

    // MARK: - Private functions

    private void installStateChanged(TRDeviceInstallRequest installRequest) {
        // States not listed in the switch leave 0. For example, OpenLock maps to 7 and emits
        // {"state": 7}.
        int state = 0;
        switch (installRequest.getState()) {
            case NotStarted:
                state = 1;
                break;
            case ProgramBroker:
                state = 2;
                break;
            case TransferInventory:
                state = 3;
                break;
            case AssignRoomOnServer:
                state = 4;
                break;
            case AssignModuleToProperty:
                state = 5;
                break;
            case ConfirmAssignmentOnServer:
                state = 6;
                break;
            case OpenLock:
                state = 7;
                break;
            case FinalizeInstall:
                state = 8;
                break;
        }
        WritableMap params = Arguments.createMap();
        params.putInt("state", state);
        sendEvent(context, "installProgressStateChanged", params);
    }

    /**
     * Package-private so SendCommandDelegate can read and set it. It keeps one command promise
     * from being settled by both the session-end callback and the command callback.
     */
    boolean hasResolved;

    private void deviceNamesListed(Promise promise, String deviceName, String deviceId, TRFramework framework, ArrayList<TRDeviceName> deviceNames) {
        if (deviceNames.size() == 0) {
            promise.reject(null, "No devices found for this owner");
        } else {
            TRDeviceName foundDeviceName = null;
            for (TRDeviceName nextDeviceName : deviceNames) {
                // Case-sensitive exact match, and the first matching name wins.
                if (nextDeviceName.getDeviceName().equals(deviceName)) {
                    foundDeviceName = nextDeviceName;
                    break;
                }
            }
            if (foundDeviceName == null) {
                promise.reject(null, "Could not find a device with name: " + deviceName);
            } else {
                TRDevice device = null;
                if (this.scannedDevices != null) {
                    for (TRDevice nextDevice : this.scannedDevices) {
                        if (nextDevice.getSerialNumber().equals(deviceId)) {
                            device = nextDevice;
                            break;
                        }
                    }
                }
                // The device must come from the latest discovery results, so discovery has to have
                // run and seen it.
                if (device == null) {
                    promise.reject(null, "A device with serial number: " + deviceId + " could not be found");
                } else {
                    TRDeviceInstallRequest installRequest = TRDeviceInstallRequest.requestWithDeviceName(foundDeviceName, device);
                    // installStateChanged may fire many times to emit progress. installComplete
                    // settles the promise once.
                    framework.installDevice(installRequest, "1234", this::installStateChanged,
                            (request, error) -> installComplete(promise, request, error));
                }
            }
        }
    }

    private static void installComplete(Promise promise, TRDeviceInstallRequest installRequest, TRError error) {
        if (error == null) {
            promise.resolve(null);
        } else {
            // Unlike syncComplete, the error code goes to JS as the decimal string of intVal.
            promise.reject(String.valueOf(error.getErrorCode().intVal()), error.getErrorMessage());
        }
    }

    private static void logoutComplete(Promise promise, TRError error) {
        if (error == null) {
            promise.resolve(null);
        } else {
            promise.reject(String.valueOf(error.getErrorCode().intVal()), error.getErrorMessage());
        }
    }

    private static void syncComplete(Promise promise, TRError error) {
        if (error == null) {
            promise.resolve(null);
        } else {
            promise.reject(error.getErrorCode().toString(), error.getErrorMessage());
        }
    }

    private void ownersListed(Promise promise, String ownerId, TRFramework framework, String deviceName, String deviceId, ArrayList<TROwner> owners, TRError error) {
        if (owners.size() == 0) {
            promise.reject(null, "The current user is not associated with any Supra Owners");
        } else {
            TROwner ownerToUse = null;
            for (TROwner nextOwner : owners) {
                // ownerId is parsed on each pass and compared numerically to getId. A non-numeric
                // ownerId throws NumberFormatException.
                if (nextOwner.getId() == Integer.parseInt(ownerId)) {
                    ownerToUse = nextOwner;
                    break;
                }
            }
            if (ownerToUse == null) {
                promise.reject(null, "Could not find a owner with ID: " + ownerId);
            } else {
                // The same delegate type then receives the device-name list and hands it to
                // deviceNamesListed.
                framework.listDeviceNames(ownerToUse, new InstallListDelegate(this, promise, deviceName, deviceId, framework));
            }
        }
    }
    
    private void commandResponse(Promise promise, TRError error, byte[] commandResponse) {
        // If the session already ended and rejected the promise, the late command response is
        // dropped.
        if (hasResolved) {
            return;
        }
        if (error != null) {
            promise.reject(String.valueOf(error.getErrorCode().intVal()), error.getErrorMessage());
        } else {
            WritableArray array = Arguments.createArray();
            for (byte b : commandResponse) {
                // Masking turns the signed byte into 0–255, so -1 reaches JS as 255.
                array.pushInt(b & 0xFF);
            }
            promise.resolve(array);
        }
    }

    /**
     * These static helpers are how the delegate classes in this package reach the private methods
     * and fields of a module instance.
     */
    public static void onLogoutComplete(Promise promise, TRError error) {
        logoutComplete(promise, error);
    }

    public static void onSyncComplete(Promise promise, TRError error) {
        syncComplete(promise, error);
    }

    public static void onDeviceNamesListed(TRModule module, Promise promise, String deviceName, String deviceId, TRFramework framework, ArrayList deviceNames) {
        module.deviceNamesListed(promise, deviceName, deviceId, framework, deviceNames);
    }

    public static void onOwnersListed(TRModule module, Promise promise, TRFramework framework, String deviceName, String deviceId, ArrayList owners, TRError error) {
        // The owner ID used for installs is fixed
        module.ownersListed(promise, "816", framework, deviceName, deviceId, owners, error);
    }

    public static ReactApplicationContext getContext(TRModule module) {
        return module.context;
    }

    public static void setScannedDevices(TRModule module, ArrayList scannedDevices) {
        module.scannedDevices = scannedDevices;
    }

    public static void emitEvent(TRModule module, ReactApplicationContext context, String name, Object event) {
        module.sendEvent(context, name, event);
    }

    private void syncGeoLocation() {
        ReactApplicationContext context = this.context;
        Q7.a_2 options = Q7.b_2.d0;
        R7.a_2 mapper = new R7.a_2();
        Looper mainLooper = Looper.getMainLooper();
        Q7.e_2 settings = new Q7.e_2(mapper, mainLooper);
        u_2 api = m8.c_2.a;
        // An m8.a_2 is built from the context, the main looper and the values above on the first
        // call, and reused afterwards.
        if (fusedLocationClient == null) {
            fusedLocationClient = new m8.a_2(context, api, options, settings);
        }

        // Either fine or coarse permission is enough to go on. Without both, the method returns
        // before registering anything or setting the framework provider.
        if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Keep the latest location so the framework can attach it to syncs
        if (!locationUpdatesRegistered) {
            fusedLocationClient.d(locationRequest, location -> currentLocation = location, Looper.getMainLooper());
            locationUpdatesRegistered = true;
        }

        TRFramework framework = TRFramework.sharedInstance();
        if (framework != null) {
            // The lambda reads the field each time the framework asks, so it always supplies the
            // most recent location or null.
            framework.setSyncGeoLocationProvider(() -> currentLocation);
        }
    }

    private void sendEvent(ReactContext reactContext, String eventName, Object params) {
        // Events go to JS listeners through RCTDeviceEventEmitter. A null params sends an event
        // with no payload.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }
}
