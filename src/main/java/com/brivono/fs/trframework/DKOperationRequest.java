/*
 * The base of every operation request on a device: the device, how the operation is
 * authenticated, the options a broker session reads (backreads, configuration read, tethering,
 * preferred connection mode) and a correlation id that ties the operation's tracking record to
 * this request. Subclasses add their own fields to the JSON form, which is also their parcel form,
 * and their own validation rules on top of the checks here.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DKOperationRequest implements Parcelable {

    TRDevice device;
    DKOperationAuthentication authentication;
    String correlationId;
    String intentType;
    /** The connection mode the session should use when the peripheral supports it; null for any. */
    ConnectionMode connectionMode;
    boolean shouldDoBackreads;
    boolean shouldReadConfig;
    boolean tetheringEnabled;
    /** When set, keys that are not DKT keys may run the DKT-only operations too. */
    boolean anyKeyAllowed;

    /**
     * Used by the serializers, which fill the fields from JSON right after.
     */
    DKOperationRequest() {
    }

    public DKOperationRequest(TRDevice device) {
        this(device, null);
    }

    public DKOperationRequest(TRDevice device, DKOperationAuthentication authentication) {
        this.device = device;
        this.authentication = authentication;
        this.correlationId = TextCodecUtils.randomUuidString();
        // The session asks the lock for tethering only when the device's credential allows it.
        this.tetheringEnabled = device != null && device.isTetheringEnabled();
    }

    public boolean allowsAnyKey() {
        return anyKeyAllowed;
    }

    public boolean allowsNonDktKey() {
        return anyKeyAllowed;
    }

    /**
     * Checks the request's own values; null when they are usable.
     */
    public TRError validateInputs() {
        if (device == null) {
            return TRError.invalidParam("device", "A device is required.");
        }
        return null;
    }

    /**
     * Checks the request against what the device's module supports; null when it can run.
     */
    public TRError validateCapabilities(DirectKeyCapabilities caps) {
        if (authentication != null) {
            if (authentication.authMethod != DKOperationAuthentication.AUTH_METHOD_USER_PIN
                    && !caps.moduleCodeAuthenticationSupported) {
                return TRError.invalidParam("authenticationCode", "Module does not support module code authentication.");
            }
            String accessCode = authentication.getAccessCode();
            if (accessCode != null && !accessCode.isEmpty() && !caps.accessCodeSupported) {
                return TRError.invalidParam("accessCode", "Module does not support access codes.");
            }
        }
        return null;
    }

    /**
     * Checks that the key may run this operation; null when it may. Every key may by default.
     */
    public TRError validateKey(DKOperationAuthentication key) {
        return null;
    }

    public void fillFromJsonObject(JSONObject json) {
        device = TRDevice.fromJsonKey(json, "device");
        authentication = null;
        JSONObject authenticationJson = JsonUtils.optJsonObject(json, "authentication");
        if (authenticationJson != null) {
            authentication = new DKOperationAuthentication();
            authentication.fillFromJson(authenticationJson);
        }
        correlationId = JsonUtils.optString(json, "correlationId", (String) null);
        intentType = JsonUtils.optString(json, "intentType", (String) null);
        String mode = JsonUtils.optString(json, "connectionMode", (String) null);
        connectionMode = mode != null ? ConnectionMode.valueOf(mode) : null;
        shouldDoBackreads = JsonUtils.optBoolean(json, "shouldDoBackreads", false);
        shouldReadConfig = JsonUtils.optBoolean(json, "shouldReadConfig", false);
        tetheringEnabled = JsonUtils.optBoolean(json, "tetheringEnabled", false);
        anyKeyAllowed = JsonUtils.optBoolean(json, "anyKeyAllowed", false);
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        if (device != null) {
            JsonUtils.put(json, "device", device.toJsonObject());
        }
        if (authentication != null) {
            JsonUtils.put(json, "authentication", authentication.toJsonObject());
        }
        JsonUtils.put(json, "correlationId", correlationId);
        JsonUtils.put(json, "intentType", intentType);
        if (connectionMode != null) {
            JsonUtils.put(json, "connectionMode", connectionMode.name());
        }
        JsonUtils.safePut(json, "shouldDoBackreads", shouldDoBackreads);
        JsonUtils.safePut(json, "shouldReadConfig", shouldReadConfig);
        JsonUtils.safePut(json, "tetheringEnabled", tetheringEnabled);
        JsonUtils.safePut(json, "anyKeyAllowed", anyKeyAllowed);
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toJsonObject().toString());
    }
}
