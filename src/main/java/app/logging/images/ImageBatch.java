package app.logging.images;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

/** The images captured in one view scan, by image id. */
public final class ImageBatch extends C_2 {
    private static final ImageBatch DEFAULT_INSTANCE = new ImageBatch();

    static {
        C_2.q(ImageBatch.class, DEFAULT_INSTANCE);
    }

    private java.util.Map<Integer, ImageData> images_ = new java.util.LinkedHashMap<>();

    public static A_2 newBuilder() {
        return DEFAULT_INSTANCE.i();
    }

    public java.util.Map<Integer, ImageData> getImages() {
        return images_;
    }

    public static java.util.Map<Integer, ImageData> getMutableImages(ImageBatch message) {
        return message.images_;
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case C_2.GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case C_2.NEW_MUTABLE_INSTANCE:
                return new ImageBatch();
            case C_2.NEW_BUILDER:
                return new A_2(DEFAULT_INSTANCE);
            case C_2.GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
