/*
 * Stand-in for the crash reporter's unit of deferred background work (renamed package deferred):
 * the work a DispatchTask of kind 3 runs on its executor.
 */
package deferred;

public abstract class DeferredAction {
    public abstract void execute();
}
