/*
 * Stand-in for Fresco's executor supplier (renamed package "executors"): the thing that owns the
 * image pipeline's thread pools. The tree reads the pools straight from the holder, so the
 * interface has no members.
 */
package executors;

public interface ExecutorProvider {
}
