/*
 * Protocol-buffer style message with three BodyProto sub-messages (action, stateDelta, state), a
 * float duration and two ints (storeId and count). Static setters write straight into a given
 * message. The k method answers dispatch requests with one of seven results: a new message, a
 * builder, field schema info, the shared default instance, the lazily created parser, a byte of 1,
 * or null. Loading the class creates the default instance and registers it with C_2.
 */
package bravemex.store;

import app.animation.LayoutMode;

import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;

import payload.BodyProto;

public final class StoreActionMessage extends C_2 {
    /**
     * The wire field numbers follow the order of names in the case 3 schema: action is 1, duration
     * 2, storeId 3, stateDelta 4, state 5 and count 6.
     */
    public static final int ACTION_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 6;
    private static final StoreActionMessage DEFAULT_INSTANCE;
    public static final int DURATION_FIELD_NUMBER = 2;
    private static volatile g0_2 PARSER = null;
    public static final int STATEDELTA_FIELD_NUMBER = 4;
    public static final int STATE_FIELD_NUMBER = 5;
    public static final int STOREID_FIELD_NUMBER = 3;
    private BodyProto action_;
    private int count_;
    private float duration_;
    private BodyProto stateDelta_;
    private BodyProto state_;
    private int storeId_ = 0;

    public static void setDuration(StoreActionMessage message, float duration) {
        message.duration_ = duration;
    }

    public static void setStoreId(StoreActionMessage message, int storeId) {
        message.storeId_ = storeId;
    }

    public static void setStateDelta(StoreActionMessage message, BodyProto stateDelta) {
        // Calling getClass on message throws a NullPointerException for a null message before any
        // field is written.
        message.getClass();
        message.stateDelta_ = stateDelta;
    }

    public static void setCount(StoreActionMessage message, int count) {
        message.count_ = count;
    }

    public static void setAction(StoreActionMessage message, BodyProto action) {
        message.getClass();
        message.action_ = action;
    }

    public final BodyProto getAction() {
        BodyProto action = this.action_;
        // An unset action reads as BodyProto's default instance, so callers never get null.
        return action == null ? BodyProto.getDefaultInstance() : action;
    }

    public static StoreActionMessageBuilder newBuilder() {
        // New builders come from the default instance's i(), so they start from the default field
        // values.
        return (StoreActionMessageBuilder) DEFAULT_INSTANCE.i();
    }

    static {
        StoreActionMessage storeActionMessage = new StoreActionMessage();
        DEFAULT_INSTANCE = storeActionMessage;
        C_2.q(StoreActionMessage.class, storeActionMessage);
    }

    @Override // com.bravemex.protobuf.C_2
    public final Object k(int i) {
        // i is first turned into a LayoutMode ordinal, and the shared table then maps that ordinal
        // to a case.
        switch (ProtoEnumSwitchMap.ordinalMap[LayoutMode.ordinalOf(i)]) {
            case 1:
                return new StoreActionMessage();
            case 2:
                return new StoreActionMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                // The field names are listed in field-number order; reordering them would break
                // the mapping to field numbers.
                return new k0_2(DEFAULT_INSTANCE, "", new Object[]{"action_", "duration_", "storeId_", "stateDelta_", "state_", "count_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the locked re-check creates at most one B_2.
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (StoreActionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new B_2();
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
                // Table value 0, which means the ordinal has no entry, falls through to this
                // exception.
                throw new UnsupportedOperationException();
        }
    }
}
