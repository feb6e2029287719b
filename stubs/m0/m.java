// Stand-in for a UI toolkit's empty modifier (obfuscated package m0): a is the modifier that
// decorates nothing, the start of every chain.
package m0;

public final class m implements p_2 {
    public static final m a = new m();

    // a under its readable name.
    public static final m INSTANCE = a;

    private m() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
