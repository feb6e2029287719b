/*
 * Stand-in for Firebase datatransport's EventInternal builder (renamed package eventbuilder): the
 * parts of an event record; transport name, payload, metadata and both times are required, and
 * build() names the missing ones.
 */
package eventbuilder;

import java.util.Map;
import transport.EncodedPayload;

public final class EventBuilder {
    public String transportName;
    public Integer code;
    public EncodedPayload payload;
    public Long eventMillis;
    public Long uptimeMillis;
    public Map<String, String> metadata;
    public Integer metadataValue;

    /** One built event record. */
    public static final class Record {
        public final String transportName;
        public final Integer code;
        public final EncodedPayload payload;
        public final long eventMillis;
        public final long uptimeMillis;
        public final Map<String, String> metadata;
        public final Integer metadataValue;

        Record(EventBuilder builder) {
            transportName = builder.transportName;
            code = builder.code;
            payload = builder.payload;
            eventMillis = builder.eventMillis;
            uptimeMillis = builder.uptimeMillis;
            metadata = builder.metadata;
            metadataValue = builder.metadataValue;
        }
    }

    public Record build() {
        StringBuilder missing = new StringBuilder();
        if (transportName == null) {
            missing.append(" transportName");
        }
        if (payload == null) {
            missing.append(" encodedPayload");
        }
        if (eventMillis == null) {
            missing.append(" eventMillis");
        }
        if (uptimeMillis == null) {
            missing.append(" uptimeMillis");
        }
        if (metadata == null) {
            missing.append(" autoMetadata");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new Record(this);
    }
}
