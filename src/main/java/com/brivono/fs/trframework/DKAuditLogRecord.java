/*
 * One entry of a lock's audit log, kept as the bytes the lock sent for it. The serializer carries
 * it in a response's JSON as a hex string under "data".
 */
package com.brivono.fs.trframework;

import org.json.JSONObject;

public class DKAuditLogRecord {

    static final JsonParcelable<DKAuditLogRecord> serializer = new JsonParcelable<DKAuditLogRecord>() {
        @Override
        public JSONObject toJson(DKAuditLogRecord record) {
            JSONObject json = new JSONObject();
            JsonUtils.put(json, "data", Strings.toHex(record.data));
            return json;
        }

        @Override
        public DKAuditLogRecord fromJson(JSONObject json) {
            return new DKAuditLogRecord(Strings.hexToBytes(JsonUtils.optString(json, "data", (String) null)));
        }
    };

    final byte[] data;

    DKAuditLogRecord(byte[] data) {
        this.data = data;
    }
}
