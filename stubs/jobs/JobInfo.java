/*
 * Stand-in for a job library's description of one job (renamed package jobs).
 */
package jobs;

public final class JobInfo {
    private final int id;
    private final int type;
    private final String name;
    private final Object callback;

    public JobInfo(int id, int type, String name, Object callback) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.callback = callback;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Object getCallback() {
        return callback;
    }
}
