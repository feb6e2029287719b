/*
 * Stand-in for a renamed Compose holder (package "platform"): the work pending, if any.
 */
package platform;

public class PendingHolder {
    public Object pending;
}
