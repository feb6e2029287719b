/*
 * Stand-in for a holder of a wrapped view (renamed package holder): keeps the wrapper it is given.
 */
package holder;

public class ViewWrapperHolder {
    public Object wrapper;
}
