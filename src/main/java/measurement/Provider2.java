/*
 * Supplies an object on demand through get2.
 */
package measurement;

public interface Provider2 {
    Object get2();
}
