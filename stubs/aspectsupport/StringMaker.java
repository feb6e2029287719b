/*
 * Stand-in for AspectJ runtime's StringMaker (renamed package "aspectsupport"): the settings for
 * how signatures are written out. MIDDLE is the middle-length form: short type names, argument
 * types but no modifiers.
 */
package aspectsupport;

public final class StringMaker {

    public static final StringMaker MIDDLE = new StringMaker(false, true, false);

    public final boolean shortTypeNames;
    public final boolean includeArgs;
    public final boolean includeModifiers;

    private StringMaker(boolean includeModifiers, boolean includeArgs, boolean longTypeNames) {
        this.includeModifiers = includeModifiers;
        this.includeArgs = includeArgs;
        this.shortTypeNames = !longTypeNames;
    }
}
