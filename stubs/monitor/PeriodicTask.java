/*
 * Stand-in for the session recorder's periodic check (renamed package "monitor"): check() runs on
 * each tick until onShutdown().
 */
package monitor;

public interface PeriodicTask {
    void check();

    void onShutdown();
}
