/*
 * Message with an int type_ as field 1, a string architecture_ as field 2 and a repeated list of
 * DebugImage modules as field 3. SyvoTroBuilder.addModule reaches the static r, which appends a
 * DebugImage to modules_ after the list check. The k method answers per-type requests through
 * EnumOrdinalMap in the same way as DebugImage. The static block passes the class and
 * DEFAULT_INSTANCE to C_2.q at load.
 */
package app.syvotro;

import app.animation.LayoutMode;

import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.I_2;
import com.bravemex.protobuf.b_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.j0_2;
import com.bravemex.protobuf.k0_2;

public final class SyvoTro extends C_2 {
    public static final int ARCHITECTURE_FIELD_NUMBER = 2;
    public static final int MODULES_FIELD_NUMBER = 3;
    private static final SyvoTro DEFAULT_INSTANCE = new SyvoTro();
    private static volatile g0_2 PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    private String architecture_ = "";
    private I_2 modules_ = j0_2.d;
    private int type_;

    static {
        // Static initializers run in source order, so this block runs after DEFAULT_INSTANCE is
        // assigned; placed above it, the block would pass null.
        C_2.q(SyvoTro.class, DEFAULT_INSTANCE);
    }

    // addModules, as the builder names it: a frozen list is copied before the module is added.
    public static void r(SyvoTro message, DebugImage value) {
        // The cast requires modules_ to be a b_2; when its flag a is false, C_2.p supplies the
        // list that receives the add.
        if (!((b_2) message.modules_).a) {
            message.modules_ = C_2.p(message.modules_);
        }
        message.modules_.add(value);
    }

    @Override
    public final Object k(int method) {
        switch (EnumOrdinalMap.ordinalMap[LayoutMode.c(method)]) {
            case 1:
                return new SyvoTro();
            case 2:
                // The builder starts from DEFAULT_INSTANCE, not from a new message.
                return new SyvoTroBuilder(DEFAULT_INSTANCE);
            case 3:
                // DebugImage.class comes right after modules_ to name the element type of that
                // repeated field, and the three names follow field numbers 1 to 3.
                return new k0_2(DEFAULT_INSTANCE, "", new Object[]{"type_", "architecture_", "modules_", DebugImage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SyvoTro.class) {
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
                throw new UnsupportedOperationException();
        }
    }
}
