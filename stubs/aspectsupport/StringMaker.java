/*
 * Stand-in for AspectJ runtime's StringMaker (renamed package "aspectsupport"): the settings for
 * how signatures are written out, and the slot (cacheIndex) a signature written so is cached in.
 * MIDDLE is the middle-length form: short type names (the declaring type's in full), argument
 * types but no modifiers.
 */
package aspectsupport;

public final class StringMaker {

    public static final StringMaker MIDDLE = new StringMaker(false, true, false, 1);

    public final boolean shortTypeNames;
    public final boolean shortDeclaringTypeNames = false;
    public final boolean includeArgs;
    public final boolean includeModifiers;
    public final int cacheIndex;

    private StringMaker(boolean includeModifiers, boolean includeArgs, boolean longTypeNames, int cacheIndex) {
        this.includeModifiers = includeModifiers;
        this.includeArgs = includeArgs;
        this.shortTypeNames = !longTypeNames;
        this.cacheIndex = cacheIndex;
    }

    /** The name of type (given in full as name), short (without its package) or in full. */
    public String typeName(Class<?> type, String name, boolean shortName) {
        if (type != null && type.isArray()) {
            Class<?> component = type.getComponentType();
            return typeName(component, component.getName(), shortName) + "[]";
        }
        String dotted = name.replace('$', '.');
        return shortName ? dotted.substring(dotted.lastIndexOf('.') + 1) : dotted;
    }
}
