/*
 * Holds one int field, type_, kept as a wire number, and answers k(opcode) requests through
 * SchemaSwitchMap with a new instance, a builder, field metadata, the shared default instance, a
 * lazily built parser or a constant. setType converts an enum value to its number before storing
 * it.
 */
package app.protobuf.generated;

import app.animation.LayoutMode;
import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;

public final class TypeMessage extends C_2 {
    /**
     * Volatile, so that the double-checked lock in k hands other threads a fully built parser.
     */
    private static volatile g0_2 PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final TypeMessage DEFAULT_INSTANCE;
    private int type_;

    static {
        // The default instance is created and passed to C_2.q during class loading, before
        // newBuilder or k can use it.
        C_2.q(TypeMessage.class, DEFAULT_INSTANCE = new TypeMessage());
    }

    public static TypeBuilder newBuilder() {
        return (TypeBuilder) TypeMessage.DEFAULT_INSTANCE.i();
    }

    // Stores the wire number of the given enum value; value 8 is the unrecognized one.
    public static void setType(final TypeMessage options, final int value) {
        if (value == 8) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        int number = 0;
        // Each value from 1 to 7 maps to itself minus one, so value 3 stores 2; values outside 1
        // to 8 reach the default case, where throw null raises a NullPointerException.
        switch (value) {
            default: {
                throw null;
            }
            case 8: {
                number = -1;
                break;
            }
            case 7: {
                number = 6;
                break;
            }
            case 6: {
                number = 5;
                break;
            }
            case 5: {
                number = 4;
                break;
            }
            case 4: {
                number = 3;
                break;
            }
            case 3: {
                number = 2;
                break;
            }
            case 2: {
                number = 1;
                break;
            }
            case 1: {
                number = 0;
                break;
            }
        }
        options.type_ = number;
    }

    @Override
    public final Object k(final int opcode) {
        // The opcode becomes an ordinal that indexes the table, so ordinal 5 gives case 4, the
        // default instance, while a slot holding 0 throws.
        switch (SchemaSwitchMap.switchMap[LayoutMode.ordinal(opcode)]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 7: {
                return null;
            }
            case 6: {
                return (byte) 1;
            }
            case 5: {
                g0_2 parser;
                if ((parser = TypeMessage.PARSER) == null) {
                    synchronized (TypeMessage.class) {
                        // Checked again inside the lock so that two racing threads create only one
                        // parser.
                        if ((parser = TypeMessage.PARSER) == null) {
                            TypeMessage.PARSER = (parser = new B_2());
                        }
                    }
                }
                return parser;
            }
            case 4: {
                return TypeMessage.DEFAULT_INSTANCE;
            }
            case 3: {
                final String info = "";
                final Object[] objects = {"type_"};
                return new k0_2(TypeMessage.DEFAULT_INSTANCE, info, objects);
            }
            case 2: {
                return new TypeBuilder(TypeMessage.DEFAULT_INSTANCE);
            }
            case 1: {
                return new TypeMessage();
            }
        }
    }
}
