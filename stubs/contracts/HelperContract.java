/*
 * Stand-in for a marker interface the session recorder's helpers carry (renamed package
 * "contracts"). It declares nothing.
 */
package contracts;

public interface HelperContract {
}
