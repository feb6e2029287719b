package app.parcel;

/**
 * Base of the fallbacks that hand their six construction values up (FallbackBase passes none of
 * them): it keeps them as given.
 */
public abstract class DeserializerAdapter {
    public final Object first;
    public final Object second;
    public final int flags;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    protected DeserializerAdapter(Object first, Object second, int flags, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
