/*
 * Stand-in for Firebase's heartbeat info (renamed package "heartbeat"): what tells the client
 * headers whether a heartbeat is due.
 */
package heartbeat;

public interface HeartBeatSource {
}
