package measurement;

/**
 * The measurement flags the session's components read through its config: whether sequence filter
 * timestamps are kept once per second, and one flag of each value type that the waiting reads of
 * SyncResultTask hand back.
 */
public final class AdapterState {
    public static final Flag SEQUENCE_FILTER_FLAG = new Flag("AdapterState.SEQUENCE_FILTER_FLAG", false);
    public static final Flag BOOLEAN_FLAG = new Flag("AdapterState.BOOLEAN_FLAG", false);
    public static final Flag STRING_FLAG = new Flag("AdapterState.STRING_FLAG", "");
    public static final Flag LONG_FLAG = new Flag("AdapterState.LONG_FLAG", 0L);
    public static final Flag INT_FLAG = new Flag("AdapterState.INT_FLAG", 0);
    public static final Flag DOUBLE_FLAG = new Flag("AdapterState.DOUBLE_FLAG", 0.0);

    private AdapterState() {
    }
}
