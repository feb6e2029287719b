package measurement;

/**
 * The client side of a measurement service: the clock events are stamped with.
 */
public class ClientSession {
    public final Object clock;

    public ClientSession(Object clock) {
        this.clock = clock;
    }
}
