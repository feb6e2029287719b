/*
 * Holds one lifecycle event as a lite protobuf message with two fields: an event type, stored as
 * its number, and a long timestamp. The static setters write those fields directly on a given
 * instance, and getType maps the stored number back to the enum. The k dispatcher hands out new
 * instances, builders, the shared default instance, field info and a parser that is created on
 * first use.
 */
package app.lifecycle;

import app.animation.LayoutMode;
import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.GeneratedMessageLite;
import com.bravemex.protobuf.Parser;
import com.bravemex.protobuf.RawMessageInfo;

public final class SessionEvent extends GeneratedMessageLite {
    /**
     * Created on first request in k and then reused; volatile so that the unlocked first read sees
     * a fully built parser.
     */
    private static volatile Parser PARSER;

    /**
     * Shared empty instance that backs newBuilder, the field info and the registration in the
     * static block.
     */
    private static final SessionEvent DEFAULT_INSTANCE = new SessionEvent();

    private long timestamp_;

    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Holds the enum's number rather than the enum itself, so getType has to translate it back.
     */
    private int type_;

    public static final int TIMESTAMP_FIELD_NUMBER = 2;

    public static void setTimestamp(SessionEvent message, long value) {
        message.timestamp_ = value;
    }

    public static void setType(SessionEvent message, LifecycleEventType value) {
        // Throws NullPointerException before any write when message is null; a null value fails on
        // getNumber instead.
        message.getClass();
        message.type_ = value.getNumber();
    }

    public static SessionEventBuilder newBuilder() {
        return (SessionEventBuilder)DEFAULT_INSTANCE.i();
    }

    // Dispatches the protobuf-lite operations by the index of the requested method.
    @Override
    public final Object k(int i) {
        switch (LayoutMode.indexOf(i)) {
            case 3:
                return new SessionEvent();
            case 2:
                // Names the fields in field-number order, type_ for 1 and timestamp_ for 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"type_", "timestamp_"});
            case 4:
                return new SessionEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking: the second read inside the lock stops two racing threads
                // from each creating and publishing their own parser.
                if (parser == null) {
                    synchronized (SessionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new B_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final LifecycleEventType getType() {
        LifecycleEventType forNumber = null;
        switch (type_) {
            case 0:
                forNumber = LifecycleEventType.APPLICATION_INITIALIZED;
                break;
            case 1:
                forNumber = LifecycleEventType.ACTIVITY_STARTED;
                break;
            case 2:
                forNumber = LifecycleEventType.ACTIVITY_RESUMED;
                break;
            case 3:
                forNumber = LifecycleEventType.CONTENT_PROVIDER_CREATED;
                break;
            case 4:
                forNumber = LifecycleEventType.ACTIVITY_CREATED;
                break;
            case 5:
                forNumber = LifecycleEventType.APPLICATION_RUNTIME_INITIALIZED;
                break;
            case 6:
                forNumber = LifecycleEventType.DID_FINISH_LAUNCHING;
                break;
            case 7:
                forNumber = LifecycleEventType.WINDOW_DID_BECOME_VISIBLE;
                break;
        }
        // Any stored number outside 0 to 7, for example 9, matches no case and yields UNRECOGNIZED
        // instead of null.
        return forNumber == null ? LifecycleEventType.UNRECOGNIZED : forNumber;
    }
    static {
        // DEFAULT_INSTANCE is already assigned here, because static initializers run in textual
        // order after its declaration.
        registerDefaultInstance(SessionEvent.class, DEFAULT_INSTANCE);
    }
}
