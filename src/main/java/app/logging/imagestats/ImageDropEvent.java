package app.logging.imagestats;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

/** The event of images left out of a batch: the reason (1 too large, 2 batch full), the ids dropped and the single too-large image. */
public final class ImageDropEvent extends C_2 {
    private static final ImageDropEvent DEFAULT_INSTANCE = new ImageDropEvent();

    static {
        C_2.q(ImageDropEvent.class, DEFAULT_INSTANCE);
    }

    private int reason_;
    private java.util.List<Object> droppedIds_ = new java.util.ArrayList<>();
    private DroppedImage image_;

    public static A_2 newBuilder() {
        return DEFAULT_INSTANCE.i();
    }

    public int getReason() {
        return reason_;
    }

    public static void setReason(ImageDropEvent message, int value) {
        message.reason_ = value;
    }

    public java.util.List<Object> getDroppedIds() {
        return droppedIds_;
    }

    public static void setDroppedIds(ImageDropEvent message, java.util.List<Object> value) {
        message.droppedIds_ = value;
    }

    public DroppedImage getImage() {
        return image_;
    }

    public static void setImage(ImageDropEvent message, DroppedImage value) {
        message.image_ = value;
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case C_2.GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case C_2.NEW_MUTABLE_INSTANCE:
                return new ImageDropEvent();
            case C_2.NEW_BUILDER:
                return new A_2(DEFAULT_INSTANCE);
            case C_2.GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
