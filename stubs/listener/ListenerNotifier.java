/*
 * Stand-in for the renamed Play services ListenerHolder.Notifier, here for location availability
 * listeners: notifyListener delivers one event to one listener.
 */
package listener;

import location.AvailabilityListener;

public interface ListenerNotifier {
    void notifyListener(AvailabilityListener listener);
}
