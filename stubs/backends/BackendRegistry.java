/*
 * Stand-in for Firebase datatransport's BackendRegistry (renamed package backends): looks up the
 * backend for a backend name, null when none is registered under it.
 */
package backends;

public interface BackendRegistry {
    DefaultBackend get(String backendName);
}
