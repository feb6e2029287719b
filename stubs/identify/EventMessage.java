/*
 * Stand-in for the session recorder's event message (renamed package "identify"): one recorded
 * event that goes into a batch.
 */
package identify;

public interface EventMessage {
}
