/*
 * Stand-in for Coil's SystemCallbacks (renamed package "imageloader"): watches connectivity once
 * registered. With no network observer on the JVM, the device counts as online, Coil's default
 * when it cannot observe the network.
 */
package imageloader;

public class SystemCallbacks {
    private boolean registered;
    public boolean isOnline = true;

    public synchronized void register() {
        registered = true;
    }

    public synchronized boolean isRegistered() {
        return registered;
    }
}
