// Stand-in for a UI toolkit's composer companion (obfuscated package a0): a is the marker a composer
// returns for a remembered value that was never written.
package a0;

public final class l_2 {
    // The same object as app.recomposer.ComposerConstants.a, which callers of the composer read under its own type.
    public static final Object a = app.recomposer.ComposerConstants.a;

    private l_2() {
    }
}
