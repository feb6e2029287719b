/*
 * Stand-in for a library's result callback (renamed package "bridge"): told the result.
 */
package bridge;

public interface BridgeCallback {
    void onResult(Object result);
}
