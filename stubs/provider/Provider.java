/*
 * Stand-in for the renamed javax.inject-style Provider used by the datatransport wiring: get()
 * hands out an instance.
 */
package provider;

public interface Provider {
    Object get();
}
