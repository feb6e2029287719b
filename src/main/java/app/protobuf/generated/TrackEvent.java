/*
 * Holds an event name and an eventProperties_ value of type X_2, which starts as X_2.b.
 * setEventName stores a non-null name and getEventName reads it back. getMutableEventProperties
 * hands out the properties after replacing the field via c() when its a flag is false.
 * DEFAULT_INSTANCE is created and registered in the static block, and k and newBuilder build from
 * it.
 */
package app.protobuf.generated;

import com.bravemex.protobuf.X_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;

import app.animation.LayoutMode;

public final class TrackEvent extends com.bravemex.protobuf.C_2 {
    public static final int EVENTNAME_FIELD_NUMBER = 1;
    public static final int EVENTPROPERTIES_FIELD_NUMBER = 2;
    private static final TrackEvent DEFAULT_INSTANCE;
    private static volatile g0_2 PARSER;
    private String eventName_ = "";
    private X_2 eventProperties_ = X_2.b;

    static {
        TrackEvent protocolBufferObject = new TrackEvent();
        DEFAULT_INSTANCE = protocolBufferObject;
        com.bravemex.protobuf.C_2.q(TrackEvent.class, protocolBufferObject);
    }

    public static void setEventName(TrackEvent trackEvent, String eventName) {
        // Throws NullPointerException on a null name before the field changes.
        eventName.getClass();
        trackEvent.eventName_ = eventName;
    }

    /**
     * Returns the field re-read after the possible swap, so when a swap happens the caller gets
     * the replacement made by c(), never the old value.
     */
    public static X_2 getMutableEventProperties(TrackEvent trackEvent) {
        X_2 eventProperties = trackEvent.eventProperties_;
        if (!eventProperties.a) {
            trackEvent.eventProperties_ = eventProperties.c();
        }
        return trackEvent.eventProperties_;
    }

    public final String getEventName() {
        return this.eventName_;
    }

    public static ListBuilder newBuilder() {
        return (ListBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object k(int i) {
        switch (SchemaSwitchMap.switchMap[LayoutMode.ordinalOf(i)]) {
            case 1:
                return new TrackEvent();
            case 2:
                return new ListBuilder(DEFAULT_INSTANCE);
            case 3:
                // Besides the two field names, ItemFieldInfos.itemFieldInfo is passed as a third
                // array element.
                Object[] objArr = {"eventName_", "eventProperties_", ItemFieldInfos.itemFieldInfo};
                return new k0_2(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.bravemex.protobuf.B_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
