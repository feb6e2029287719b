/*
 * Holds three list fields, stringVal_, doubleVal_ and boolVal_, numbered 1, 2 and 3. Each addAll
 * helper appends a caller's List to one field, first replacing the current list when its a flag is
 * false: strings go through C_2.p, while doubles and bools are copied by hand into a new q_2 or
 * d_2 whose backing array is resized. The static block builds the one DEFAULT_INSTANCE, which
 * getDefaultInstance returns and from which newBuilder and k build.
 */
package app.protobuf.generated;

import com.bravemex.protobuf.E_2;
import com.bravemex.protobuf.F_2;
import com.bravemex.protobuf.I_2;
import com.bravemex.protobuf.b_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.j0_2;
import com.bravemex.protobuf.k0_2;

import app.animation.LayoutMode;

import java.util.Arrays;
import java.util.List;

public final class PropertyValue extends com.bravemex.protobuf.C_2 {
    public static final int BOOLVAL_FIELD_NUMBER = 3;
    private static final PropertyValue DEFAULT_INSTANCE;
    public static final int DOUBLEVAL_FIELD_NUMBER = 2;
    private static volatile g0_2 PARSER = null;
    public static final int STRINGVAL_FIELD_NUMBER = 1;
    private int boolValMemoizedSerializedSize = -1;
    private E_2 boolVal_ = com.bravemex.protobuf.d_2.d;
    private int doubleValMemoizedSerializedSize = -1;
    private F_2 doubleVal_ = com.bravemex.protobuf.q_2.d;
    private I_2 stringVal_ = j0_2.d;

    static {
        PropertyValue protocolBufferObject = new PropertyValue();
        DEFAULT_INSTANCE = protocolBufferObject;
        com.bravemex.protobuf.C_2.q(PropertyValue.class, protocolBufferObject);
    }

    /**
     * a_2.c receives the source list first and the target field second; the field is re-read
     * there, so any replacement is the list that gets filled.
     */
    public static void addAllStringVal(PropertyValue propertyValue, List list) {
        I_2 stringVal = propertyValue.stringVal_;
        if (!((b_2) stringVal).a) {
            propertyValue.stringVal_ = com.bravemex.protobuf.C_2.p(stringVal);
        }
        com.bravemex.protobuf.a_2.c(list, propertyValue.stringVal_);
    }

    public static void addAllDoubleVal(PropertyValue propertyValue, List list) {
        List doubleVal = propertyValue.doubleVal_;
        if (!((b_2) doubleVal).a) {
            // Replace the immutable list with a mutable copy of doubled capacity
            int size = doubleVal.size();
            int capacity;
            // An empty list gets capacity 10; otherwise the size doubles, so 6 elements give 12.
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size * 2;
            }
            com.bravemex.protobuf.q_2 doubleList = (com.bravemex.protobuf.q_2) doubleVal;
            // Throws IllegalArgumentException when the computed capacity falls below the list's c
            // value, before any array is copied.
            if (capacity < doubleList.c) {
                throw new IllegalArgumentException();
            }
            propertyValue.doubleVal_ = new com.bravemex.protobuf.q_2(Arrays.copyOf(doubleList.b, capacity), doubleList.c, true);
        }
        com.bravemex.protobuf.a_2.c(list, propertyValue.doubleVal_);
    }

    public static void addAllBoolVal(PropertyValue propertyValue, List list) {
        List boolVal = propertyValue.boolVal_;
        if (!((b_2) boolVal).a) {
            // Replace the immutable list with a mutable copy of doubled capacity
            int size = boolVal.size();
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size * 2;
            }
            // Same resize rule as addAllDoubleVal, with d_2 in place of q_2: size 0 gives 10, size
            // 5 gives 10.
            com.bravemex.protobuf.d_2 boolList = (com.bravemex.protobuf.d_2) boolVal;
            if (capacity < boolList.c) {
                throw new IllegalArgumentException();
            }
            propertyValue.boolVal_ = new com.bravemex.protobuf.d_2(Arrays.copyOf(boolList.b, capacity), boolList.c, true);
        }
        com.bravemex.protobuf.a_2.c(list, propertyValue.boolVal_);
    }

    /**
     * Returns the instance made in the static block, so every caller shares one object.
     */
    public static PropertyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NodeBuilder newBuilder() {
        return (NodeBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object k(int i) {
        // Same seven-case dispatch as EventBatch; case 3 names the three fields in number order,
        // and an unmapped i throws UnsupportedOperationException.
        switch (SchemaSwitchMap.switchMap[LayoutMode.ordinalOf(i)]) {
            case 1:
                return new PropertyValue();
            case 2:
                return new NodeBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"stringVal_", "doubleVal_", "boolVal_"};
                return new k0_2(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // PARSER is read unlocked, then rechecked under the class lock, so concurrent
                // first calls still store only one B_2.
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (PropertyValue.class) {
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
