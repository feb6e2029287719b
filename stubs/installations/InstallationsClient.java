/*
 * Stand-in for Firebase installations (renamed package "installations"): tasks giving the
 * installation's auth token (an InstallationToken) and its id (a String).
 */
package installations;

import tasks.PendingTask;

public interface InstallationsClient {
    PendingTask tokenTask();

    PendingTask idTask();
}
