// Stand-in for an obfuscated holder (package z): b is the state of its placement animation holder
// (a z.U, or null).
package z;

import app.recomposer.ComposerState;

public class m {
    public final ComposerState b = new ComposerState(null);
}
