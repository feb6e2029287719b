package app.logging.images;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

/** The event that sends an image batch, with the time its processing took in ms. */
public final class ImageBatchEvent extends C_2 {
    private static final ImageBatchEvent DEFAULT_INSTANCE = new ImageBatchEvent();

    static {
        C_2.q(ImageBatchEvent.class, DEFAULT_INSTANCE);
    }

    private ImageBatch batch_;
    private long processingTime_;

    public static A_2 newBuilder() {
        return DEFAULT_INSTANCE.i();
    }

    public ImageBatch getBatch() {
        return batch_;
    }

    public static void setBatch(ImageBatchEvent message, ImageBatch value) {
        message.batch_ = value;
    }

    public long getProcessingTime() {
        return processingTime_;
    }

    public static void setProcessingTime(ImageBatchEvent message, long value) {
        message.processingTime_ = value;
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case C_2.GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case C_2.NEW_MUTABLE_INSTANCE:
                return new ImageBatchEvent();
            case C_2.NEW_BUILDER:
                return new A_2(DEFAULT_INSTANCE);
            case C_2.GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
