/*
 * Holds one string field, message_, which only the static setMessage writes. The static block
 * makes DEFAULT_INSTANCE and registers it with C_2.q. newBuilder casts DEFAULT_INSTANCE.i() to
 * ComposerImpl, the same type k builds in case 2.
 */
package app.protobuf.generated;

import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;

import app.animation.LayoutMode;

public final class OverlayBinding extends com.bravemex.protobuf.C_2 {
    private static final OverlayBinding DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static volatile g0_2 PARSER;
    private String message_ = "";

    static {
        OverlayBinding protocolBufferObject = new OverlayBinding();
        DEFAULT_INSTANCE = protocolBufferObject;
        com.bravemex.protobuf.C_2.q(OverlayBinding.class, protocolBufferObject);
    }

    public static void setMessage(OverlayBinding overlayBinding, String message) {
        // getClass() throws NullPointerException for a null message before the assignment, so this
        // method never stores null.
        message.getClass();
        overlayBinding.message_ = message;
    }

    public static ComposerImpl newBuilder() {
        return (ComposerImpl) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object k(int i) {
        switch (SchemaSwitchMap.switchMap[LayoutMode.ordinalOf(i)]) {
            case 1:
                return new OverlayBinding();
            case 2:
                return new ComposerImpl(DEFAULT_INSTANCE);
            case 3:
                // Only one field name is listed, matching the single instance field.
                Object[] objArr = {"message_"};
                return new k0_2(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // PARSER is checked without the lock and rechecked inside it, so concurrent first
                // calls store just one B_2 and later calls skip locking.
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (OverlayBinding.class) {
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
