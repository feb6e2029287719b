/*
 * How an operation on a device is authenticated: the method (0 is the user's PIN, other values the
 * module code), the kind of key used (0 is a key that is not a DKT key), and the PIN and access
 * code given for it. It travels inside its request's JSON.
 */
package com.brivono.fs.trframework;

import org.json.JSONObject;

public class DKOperationAuthentication implements JsonConvertible {

    /** authMethod of a PIN authentication; tracking records it as "pin". */
    static final int AUTH_METHOD_USER_PIN = 0;
    /** keyType of a key that is not a DKT key; DKT-only operations refuse it. */
    static final int KEY_TYPE_NON_DKT = 0;
    /** keyType of the user's DKT key. */
    static final int KEY_TYPE_DKT = 1;

    int authMethod;
    int keyType;
    private String userPin;
    private String accessCode;

    DKOperationAuthentication() {
    }

    /**
     * Authentication with the user's DKT key, unlocked by the given PIN.
     */
    public static DKOperationAuthentication userPin(String pin) {
        DKOperationAuthentication authentication = new DKOperationAuthentication();
        authentication.authMethod = AUTH_METHOD_USER_PIN;
        authentication.keyType = KEY_TYPE_DKT;
        authentication.userPin = pin;
        return authentication;
    }

    public boolean hasUserPin() {
        return userPin != null && !userPin.isEmpty();
    }

    public String getUserPin() {
        return userPin;
    }

    public String getAccessCode() {
        return accessCode;
    }

    @Override
    public void fillFromJson(JSONObject json) {
        authMethod = JsonUtils.getIntOrDefault(json, "authMethod", AUTH_METHOD_USER_PIN);
        keyType = JsonUtils.getIntOrDefault(json, "keyType", KEY_TYPE_NON_DKT);
        userPin = JsonUtils.optString(json, "userPin", (String) null);
        accessCode = JsonUtils.optString(json, "accessCode", (String) null);
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        JsonUtils.put(json, "authMethod", authMethod);
        JsonUtils.put(json, "keyType", keyType);
        JsonUtils.put(json, "userPin", userPin);
        JsonUtils.put(json, "accessCode", accessCode);
        return json;
    }
}
