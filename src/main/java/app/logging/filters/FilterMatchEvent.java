package app.logging.filters;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

/** The event of filters that matched: their ids and, for a timed filter, the matched span in ms. */
public final class FilterMatchEvent extends C_2 {
    private static final FilterMatchEvent DEFAULT_INSTANCE = new FilterMatchEvent();

    static {
        C_2.q(FilterMatchEvent.class, DEFAULT_INSTANCE);
    }

    private java.util.List<?> filterIds_ = new java.util.ArrayList<>();
    private double duration_;

    public static A_2 newBuilder() {
        return DEFAULT_INSTANCE.i();
    }

    public java.util.List<?> getFilterIds() {
        return filterIds_;
    }

    public static void setFilterIds(FilterMatchEvent message, java.util.List<?> value) {
        message.filterIds_ = value;
    }

    public double getDuration() {
        return duration_;
    }

    public static void setDuration(FilterMatchEvent message, double value) {
        message.duration_ = value;
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case C_2.GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case C_2.NEW_MUTABLE_INSTANCE:
                return new FilterMatchEvent();
            case C_2.NEW_BUILDER:
                return new A_2(DEFAULT_INSTANCE);
            case C_2.GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
