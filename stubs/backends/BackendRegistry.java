/*
 * Stand-in for Firebase datatransport's BackendRegistry (renamed package backends): looks up the
 * backend for a backend name. The tree only passes it on.
 */
package backends;

public interface BackendRegistry {
}
