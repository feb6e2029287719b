package app.logging.imagestats;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

/** An image left out of a batch for its size: its id, its bitmap size and its compressed size in bytes. */
public final class DroppedImage extends C_2 {
    private static final DroppedImage DEFAULT_INSTANCE = new DroppedImage();

    static {
        C_2.q(DroppedImage.class, DEFAULT_INSTANCE);
    }

    private int id_;
    private int byteCount_;
    private int compressedSize_;

    public static A_2 newBuilder() {
        return DEFAULT_INSTANCE.i();
    }

    public int getId() {
        return id_;
    }

    public static void setId(DroppedImage message, int value) {
        message.id_ = value;
    }

    public int getByteCount() {
        return byteCount_;
    }

    public static void setByteCount(DroppedImage message, int value) {
        message.byteCount_ = value;
    }

    public int getCompressedSize() {
        return compressedSize_;
    }

    public static void setCompressedSize(DroppedImage message, int value) {
        message.compressedSize_ = value;
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case C_2.GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case C_2.NEW_MUTABLE_INSTANCE:
                return new DroppedImage();
            case C_2.NEW_BUILDER:
                return new A_2(DEFAULT_INSTANCE);
            case C_2.GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
