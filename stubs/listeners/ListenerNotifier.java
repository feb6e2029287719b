/*
 * Stand-in for Play services' ListenerHolder.Notifier for location results (renamed package
 * listeners): hands the result to the receiver.
 */
package listeners;

import location.LocationReceiver;

public interface ListenerNotifier {
    void notifyListener(LocationReceiver receiver);
}
