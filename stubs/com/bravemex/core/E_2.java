/*
 * Stand-in for an obfuscated class of the session recording SDK (com.bravemex.core.E): the
 * recording session an upload belongs to; c() is its id, and matches tells whether another is the
 * same session. The long form carries the session's metadata as a batch's metadata file holds it,
 * and toMetadata writes it back under the same keys.
 */
package com.bravemex.core;

import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class E_2 {
    private final String sessionId;
    /** The app id the session's uploads go under; null for a session made from its id alone. */
    public final String a;
    private JSONObject metadata;

    public E_2(String sessionId) {
        this.sessionId = sessionId;
        this.a = null;
    }

    /** The recording id names the session; the other values are kept for the metadata file. */
    public E_2(String appId, String recordingId, int sessionNumber, String tabId, long startTime,
            long lastModified, String anonymousUserId, JSONObject filterManagerData,
            JSONObject recordingStatuses, JSONArray triggeredSessions, String lookbackType,
            boolean isSessionConfirmed, JSONArray seenUsers, String lastSeenUser,
            long originalStartTime, ta.e_2 identityStatus, Map<String, String> lastSeenUserInfo) {
        this.sessionId = recordingId;
        this.a = appId;
        try {
            JSONObject json = new JSONObject();
            json.put("appID", appId);
            json.put("recordingID", recordingId);
            json.put("sessionID", sessionNumber);
            json.put("tabID", tabId);
            json.put("startTime", startTime);
            json.put("lastModified", lastModified);
            json.put("anonymousUserId", anonymousUserId);
            json.putOpt("filterManagerData", filterManagerData);
            json.putOpt("recordingStatuses", recordingStatuses);
            json.putOpt("triggeredSessions", triggeredSessions);
            json.put("lookbackType", lookbackType);
            json.put("isSessionConfirmed", isSessionConfirmed);
            json.putOpt("seenUsers", seenUsers);
            json.put("lastSeenUser", lastSeenUser);
            json.put("originalStartTime", originalStartTime);
            // the reader maps 1 to anonymous, 2 to identified and anything else to unknown
            json.put("lastSeenIdentityStatus", identityStatus == ta.e_2.ANONYMOUS ? 1
                    : identityStatus == ta.e_2.IDENTIFIED ? 2 : 0);
            json.put("lastSeenUserInfo", new JSONObject(lastSeenUserInfo));
            this.metadata = json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String c() {
        return sessionId;
    }

    public boolean matches(E_2 other) {
        return other != null && sessionId.equals(other.sessionId);
    }

    /** A fresh copy of the metadata; a session made from its id alone has only recordingID. */
    public JSONObject toMetadata() throws JSONException {
        return metadata != null ? new JSONObject(metadata.toString())
                : new JSONObject().put("recordingID", sessionId);
    }
}
