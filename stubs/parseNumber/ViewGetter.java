/*
 * Stand-in for the scanning SDK's view and flag getter (renamed package "parseNumber"): the camera
 * control layouts call it for the current value of what they place against, a view or a flag.
 */
package parseNumber;

public interface ViewGetter {
    Object invoke();
}
