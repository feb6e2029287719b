/*
 * Stand-in for the session recorder's generated protobuf message MemoryMeasurement (renamed package
 * "proto"): one memory sample, its time and the bytes used.
 */
package proto;

import com.bravemex.protobuf.C_2;

public final class MemoryMeasurement extends C_2 {
    private static final MemoryMeasurement DEFAULT_INSTANCE;

    private long timestamp_;
    private long usedBytes_;

    static {
        DEFAULT_INSTANCE = new MemoryMeasurement();
        C_2.q(MemoryMeasurement.class, DEFAULT_INSTANCE);
    }

    public static void setTimestamp(MemoryMeasurement message, long timestamp) {
        message.timestamp_ = timestamp;
    }

    public static void setUsedBytes(MemoryMeasurement message, long usedBytes) {
        message.usedBytes_ = usedBytes;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public long getUsedBytes() {
        return usedBytes_;
    }

    public static MemoryMeasurementBuilder newBuilder() {
        return (MemoryMeasurementBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MemoryMeasurement();
            case NEW_BUILDER:
                return new MemoryMeasurementBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
