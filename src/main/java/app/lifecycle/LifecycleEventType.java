package app.lifecycle;

/**
 * The lifecycle moments a SessionEvent records, with the wire numbers SessionEvent.getType reads
 * back; UNRECOGNIZED stands for a number this version does not know.
 */
public enum LifecycleEventType {
    APPLICATION_INITIALIZED(0),
    ACTIVITY_STARTED(1),
    ACTIVITY_RESUMED(2),
    CONTENT_PROVIDER_CREATED(3),
    ACTIVITY_CREATED(4),
    APPLICATION_RUNTIME_INITIALIZED(5),
    DID_FINISH_LAUNCHING(6),
    WINDOW_DID_BECOME_VISIBLE(7),
    UNRECOGNIZED(-1);

    private final int number;

    LifecycleEventType(int number) {
        this.number = number;
    }

    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }
}
