/*
 * Message type with three string fields, debugId_, debugFile_ and imageAddress_, numbered 1 to 3,
 * which SyvoTro collects in its modules_ list. Its k method answers every per-type request through
 * one switch: it can return a new instance, a builder, the field info, the shared default instance
 * or a lazily created parser. A static block passes the class and DEFAULT_INSTANCE to C_2.q when
 * the class loads.
 */
package app.syvotro;

import app.animation.LayoutMode;

import app.protobuf.generated.FieldBuilder;

import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;

public final class DebugImage extends C_2 {
    public static final int DEBUGFILE_FIELD_NUMBER = 2;
    public static final int DEBUGID_FIELD_NUMBER = 1;
    public static final int IMAGEADDRESS_FIELD_NUMBER = 3;
    private static final DebugImage DEFAULT_INSTANCE = new DebugImage();
    /**
     * This field is volatile so that a parser published under the lock is seen fully built by
     * threads that read it without locking.
     */
    private static volatile g0_2 PARSER;
    private String debugId_ = "";
    private String debugFile_ = "";
    private String imageAddress_ = "";

    @Override
    public final Object k(int method) {
        // Dispatch takes two steps: LayoutMode.c turns method into an index, and EnumOrdinalMap
        // turns that index into a case, so index 3 reaches case 1 and index 6 reaches case 5.
        switch (EnumOrdinalMap.ordinalMap[LayoutMode.c(method)]) {
            case 1:
                return new DebugImage();
            case 2:
                return new FieldBuilder(DEFAULT_INSTANCE);
            case 3:
                // The field names are listed in the order of field numbers 1, 2 and 3.
                return new k0_2(DEFAULT_INSTANCE, "", new Object[]{"debugId_", "debugFile_", "imageAddress_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (DebugImage.class) {
                        // The value is read again under the lock so that two threads which both
                        // saw null create only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new B_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                // This branch is reached when the mapped value is 0, which happens for any index
                // that EnumOrdinalMap never assigned.
                throw new UnsupportedOperationException();
        }
    }

    static {
        C_2.q(DebugImage.class, DEFAULT_INSTANCE);
    }
}
