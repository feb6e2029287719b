/*
 * Stand-in for the HTTP client library's adapter factory (renamed package fetch): makes adapters
 * for the type it is registered for. The tree only registers it.
 */
package fetch;

public interface AdapterFactory {
}
