/*
 * Stand-in for a job library's job configuration (renamed package jobs): what a job is, how it is
 * scheduled and who hears about it.
 */
package jobs;

public final class JobConfig {
    private final int id;
    private final int type;
    private final String name;
    private final Object callback;
    private final long initialDelay;
    private final long timeout;
    private final long period;
    private final Object scheduler;
    private final Object listener;

    public JobConfig(int id, int type, String name, Object callback, long initialDelay, long timeout,
            long period, Object scheduler, Object listener) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.callback = callback;
        this.initialDelay = initialDelay;
        this.timeout = timeout;
        this.period = period;
        this.scheduler = scheduler;
        this.listener = listener;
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

    public long getInitialDelay() {
        return initialDelay;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getPeriod() {
        return period;
    }

    public Object getScheduler() {
        return scheduler;
    }

    public Object getListener() {
        return listener;
    }
}
