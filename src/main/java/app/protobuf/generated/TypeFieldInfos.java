package app.protobuf.generated;

import com.bravemex.protobuf.I0_2;
import com.bravemex.protobuf.M0_2;
import com.bravemex.protobuf.W_2;

// Default map entry from a string key to a uint32 value.
public abstract class TypeFieldInfos {
    public static final W_2 typeFieldInfo;

    static {
        final I0_2 keyType = M0_2.STRING;
        final M0_2 uint32 = M0_2.UINT32;
        final String s = "";
        final Integer value = 0;
        typeFieldInfo = new W_2(keyType, s, uint32, value);
    }
}
