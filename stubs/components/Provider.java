/*
 * Stand-in for Firebase's component Provider (renamed package components): supplies a value on
 * demand.
 */
package components;

public interface Provider {
    Object get();
}
