/*
 * Stand-in for Compose's Composer (Compose is not served, renamed package): the composition a
 * content function is rendered into.
 */
package app.runtime;

public interface Composer {
}
