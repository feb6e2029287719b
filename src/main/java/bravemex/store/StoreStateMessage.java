/*
 * Protocol-buffer style message holding an int storeId (field 1) and a BodyProto state (field 2).
 * It has the same static setters, builder factory, default-instance registration and k dispatch as
 * StoreActionMessage. In its k method, i is converted with LayoutMode.ordinal before the shared
 * ProtoEnumSwitchMap table is read.
 */
package bravemex.store;

import app.animation.LayoutMode;

import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;

import payload.BodyProto;

public final class StoreStateMessage extends C_2 {
    private static final StoreStateMessage DEFAULT_INSTANCE;
    private static volatile g0_2 PARSER = null;
    public static final int STATE_FIELD_NUMBER = 2;
    public static final int STOREID_FIELD_NUMBER = 1;
    private BodyProto state_;
    private int storeId_ = 0;

    public static void setStoreId(StoreStateMessage message, int storeId) {
        message.storeId_ = storeId;
    }

    public static void setState(StoreStateMessage message, BodyProto state) {
        // Calling getClass on message throws a NullPointerException for a null message before the
        // field is written.
        message.getClass();
        message.state_ = state;
    }

    public static StoreStateMessageBuilder newBuilder() {
        // The builder comes from the default instance, so it starts with storeId 0 and no state.
        return (StoreStateMessageBuilder) DEFAULT_INSTANCE.i();
    }

    static {
        StoreStateMessage storeStateMessage = new StoreStateMessage();
        DEFAULT_INSTANCE = storeStateMessage;
        C_2.q(StoreStateMessage.class, storeStateMessage);
    }

    @Override // com.bravemex.protobuf.C_2
    public final Object k(int i) {
        switch (ProtoEnumSwitchMap.ordinalMap[LayoutMode.ordinal(i)]) {
            case 1:
                return new StoreStateMessage();
            case 2:
                return new StoreStateMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                // The field names appear in field-number order: storeId first, then state.
                return new k0_2(DEFAULT_INSTANCE, "", new Object[]{"storeId_", "state_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created lazily under double-checked locking on the volatile PARSER
                // field, so only one B_2 is ever stored.
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (StoreStateMessage.class) {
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
                // A table value of 0, or any value outside 1 to 7, throws.
                throw new UnsupportedOperationException();
        }
    }
}
