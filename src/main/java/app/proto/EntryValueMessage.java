package app.proto;

import com.bravemex.protobuf.C_2;

/**
 * The message value of FieldDescriptors' uint32-keyed map entry. The first commit names no field of
 * it, so it carries none; its default instance is what an absent value reads as.
 */
public final class EntryValueMessage extends C_2 {
    private static final EntryValueMessage DEFAULT_INSTANCE = new EntryValueMessage();

    static {
        C_2.q(EntryValueMessage.class, DEFAULT_INSTANCE);
    }

    public static EntryValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EntryValueMessage();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("method " + method);
        }
    }
}
