/*
 * Holds one shared W_2 descriptor built once from UINT32, MESSAGE and EntryValueMessage's default
 * instance.
 */
package app.proto;

import com.bravemex.protobuf.M0_2;
import com.bravemex.protobuf.W_2;

public abstract class FieldDescriptors {
    public static final W_2 uint32Field = new W_2(M0_2.UINT32, 0, M0_2.MESSAGE, EntryValueMessage.getDefaultInstance());
}
