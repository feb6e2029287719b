/*
 * Stand-in for a job library's executor of one job (renamed package jobs): the job, its scheduler
 * and timing, who hears about it, and the service its runs go to.
 */
package jobs;

import java.util.concurrent.ExecutorService;

public final class JobExecutor {
    private final JobInfo info;
    private final Object scheduler;
    private final Object timing;
    private final Object listener;
    private final Object callback;
    private final ExecutorService service;

    public JobExecutor(JobInfo info, Object scheduler, Object timing, Object listener, Object callback,
            ExecutorService service) {
        this.info = info;
        this.scheduler = scheduler;
        this.timing = timing;
        this.listener = listener;
        this.callback = callback;
        this.service = service;
    }

    public JobInfo getInfo() {
        return info;
    }

    public Object getScheduler() {
        return scheduler;
    }

    public Object getTiming() {
        return timing;
    }

    public Object getListener() {
        return listener;
    }

    public Object getCallback() {
        return callback;
    }

    public ExecutorService getService() {
        return service;
    }
}
