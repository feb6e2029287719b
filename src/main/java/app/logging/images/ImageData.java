package app.logging.images;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

/** One captured image: its compressed bytes. */
public final class ImageData extends C_2 {
    private static final ImageData DEFAULT_INSTANCE = new ImageData();

    static {
        C_2.q(ImageData.class, DEFAULT_INSTANCE);
    }

    private com.bravemex.protobuf.i_2 data_;

    public static A_2 newBuilder() {
        return DEFAULT_INSTANCE.i();
    }

    public com.bravemex.protobuf.i_2 getData() {
        return data_;
    }

    public static void setData(ImageData message, com.bravemex.protobuf.i_2 value) {
        message.data_ = value;
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case C_2.GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case C_2.NEW_MUTABLE_INSTANCE:
                return new ImageData();
            case C_2.NEW_BUILDER:
                return new A_2(DEFAULT_INSTANCE);
            case C_2.GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
