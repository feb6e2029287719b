/*
 * Stand-in for a settable future (renamed package "threads"): set or setException completes it.
 */
package threads;

public class ResolvableTask extends futures.FutureTask<Object> {
}
