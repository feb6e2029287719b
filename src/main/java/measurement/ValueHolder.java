package measurement;

/**
 * A holder of one measurement value; ValueExtractor maps holders to what they hold.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
