/*
 * Stand-in for an obfuscated class of React Native's font support (package va): a is its shared
 * instance, which the tree touches to load the class.
 */
package va;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
