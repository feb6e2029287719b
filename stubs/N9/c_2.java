/*
 * Stand-in for a UI toolkit's draw context (obfuscated package N9) over the holder of a draw
 * scope's parameters.
 */
package N9;

public class c_2 {
    public final Object a;

    public c_2(Object owner) {
        this.a = owner;
    }
}
