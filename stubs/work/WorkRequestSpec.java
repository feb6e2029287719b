// Stand-in for WorkManager's work request (renamed package): the id a unit of work is known by.
package work;

import java.util.UUID;

public class WorkRequestSpec {
    private final UUID id;

    public WorkRequestSpec(UUID id) {
        this.id = id;
    }

    public UUID getId() {
        return id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
