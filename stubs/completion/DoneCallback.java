/*
 * Stand-in for the scanning SDK's completion callback (renamed package "completion"): called once
 * the work it was handed with is done.
 */
package completion;

public interface DoneCallback {
    void onDone();
}
