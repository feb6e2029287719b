package measurement;

/**
 * One filter's result for an event, as EventFilterState applies it: the kind of filter (0 an event
 * filter, others a property filter), the filter, its two results and its timestamps (each null when
 * the filter gave none).
 */
public class EventUpdate {
    public final int kind;
    public final Object filter;
    public Boolean setResult;
    public Boolean boolResult;
    public Long lastTimestamp;
    public Long sequenceTimestamp;

    public EventUpdate(int kind, Object filter) {
        this.kind = kind;
        this.filter = filter;
    }
}
