/*
 * Stand-in for React Native's newer font manager (obfuscated package o6): c is its shared instance,
 * which the tree touches to load the class.
 */
package o6;

public final class b_2 {
    public static final b_2 c = new b_2();

    private b_2() {
    }
}
