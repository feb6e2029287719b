/*
 * Stand-in for a notifier of value changes (renamed package notifier): value is the current value
 * its listeners are told.
 */
package notifier;

public class ListenerNotifier {
    public Object value;
}
