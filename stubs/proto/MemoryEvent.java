/*
 * Stand-in for the session recorder's generated protobuf message MemoryEvent (renamed package
 * "proto"): the memory samples taken under one page tag.
 */
package proto;

import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.I_2;
import com.bravemex.protobuf.b_2;
import com.bravemex.protobuf.j0_2;

public final class MemoryEvent extends C_2 {
    private static final MemoryEvent DEFAULT_INSTANCE;

    private I_2 measurements_ = j0_2.d;
    private String tag_ = "";

    static {
        DEFAULT_INSTANCE = new MemoryEvent();
        C_2.q(MemoryEvent.class, DEFAULT_INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static void addMeasurement(MemoryEvent event, MemoryMeasurement measurement) {
        measurement.getClass();
        if (!((b_2) event.measurements_).a) {
            event.measurements_ = C_2.p(event.measurements_);
        }
        event.measurements_.add(measurement);
    }

    public static void clearMeasurements(MemoryEvent event) {
        event.measurements_ = j0_2.d;
    }

    /** A null tag is stored as empty, as protobuf strings cannot be null. */
    public static void setTag(MemoryEvent event, String tag) {
        event.tag_ = tag == null ? "" : tag;
    }

    public int measurementCount() {
        return measurements_.size();
    }

    public String getTag() {
        return tag_;
    }

    public static MemoryEventBuilder newBuilder() {
        return (MemoryEventBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MemoryEvent();
            case NEW_BUILDER:
                return new MemoryEventBuilder(DEFAULT_INSTANCE);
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
