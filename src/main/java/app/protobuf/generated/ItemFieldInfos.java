package app.protobuf.generated;

import com.bravemex.protobuf.I0_2;
import com.bravemex.protobuf.K0_2;
import com.bravemex.protobuf.M0_2;
import com.bravemex.protobuf.W_2;

// Default map entry from a string key to a message value.
public abstract class ItemFieldInfos {
    public static final W_2 itemFieldInfo;

    static {
        final I0_2 keyType = M0_2.STRING;
        final K0_2 message = M0_2.MESSAGE;
        final PropertyValue value = PropertyValue.getDefaultInstance();
        itemFieldInfo = new W_2(keyType, "", message, value);
    }
}
