package measurement;

/**
 * A measurement session's audience filter runner: the owner of each app's EventFilterState, whose
 * session config says how sequence timestamps are kept.
 */
public class EventFilterRunner extends ServiceTask {
    public EventFilterRunner(ClientSession session) {
        super(session);
    }
}
