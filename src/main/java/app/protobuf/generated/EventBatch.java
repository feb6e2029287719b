/*
 * Holds one list field, events_, which starts as j0_2.d. addEvents appends a LayoutConstants
 * element, first swapping in the result of C_2.p for the current list when that list's a flag is
 * false. The static block creates the single DEFAULT_INSTANCE and registers it with C_2.q, and
 * both newBuilder and k derive their results from that instance.
 */
package app.protobuf.generated;

import com.bravemex.protobuf.I_2;
import com.bravemex.protobuf.b_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.j0_2;
import com.bravemex.protobuf.k0_2;

import app.animation.LayoutMode;

public final class EventBatch extends com.bravemex.protobuf.C_2 {
    public static final int EVENTS_FIELD_NUMBER = 1;
    private static final EventBatch DEFAULT_INSTANCE;
    private static volatile g0_2 PARSER;
    private I_2 events_ = j0_2.d;

    static {
        EventBatch protocolBufferObject = new EventBatch();
        DEFAULT_INSTANCE = protocolBufferObject;
        com.bravemex.protobuf.C_2.q(EventBatch.class, protocolBufferObject);
    }

    /**
     * The field is read once for the flag check and read again for the add, so the element lands
     * in the replacement list whenever one was made.
     */
    public static void addEvents(EventBatch eventBatch, LayoutConstants layoutConstants) {
        I_2 events = eventBatch.events_;
        if (!((b_2) events).a) {
            eventBatch.events_ = com.bravemex.protobuf.C_2.p(events);
        }
        eventBatch.events_.add(layoutConstants);
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object k(int i) {
        // i is mapped through LayoutMode.ordinalOf and SchemaSwitchMap to cases 1 to 7; any other
        // mapped value throws UnsupportedOperationException.
        switch (SchemaSwitchMap.switchMap[LayoutMode.ordinalOf(i)]) {
            case 1:
                return new EventBatch();
            case 2:
                return new EventBatchBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"events_", LayoutConstants.class};
                return new k0_2(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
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
