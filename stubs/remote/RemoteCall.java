/*
 * Stand-in for Play services' RemoteCall (renamed package "remote"): runs a call on a connected
 * client and settles the result source.
 */
package remote;

public interface RemoteCall {
    void accept(Object client, Object result);
}
