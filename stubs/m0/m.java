// Stand-in for a UI toolkit's empty modifier (obfuscated package m0): a is the modifier that
// decorates nothing, the start of every chain.
package m0;

public final class m implements p_2 {
    public static final m a = new m();

    private m() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
