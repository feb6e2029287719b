package app.eventrules;

/**
 * The switch map over the kinds of a named breadcrumb filter (its ordinal, from the int constant
 * numbered from 1): 1 href, 2 message, 3 nested click, 4 network request, 5 visible element,
 * 6 custom event, 7 session duration.
 */
public final class TypeSwitchMap {
    public static final int[] mapping = {1, 2, 3, 4, 5, 6, 7};

    private TypeSwitchMap() {
    }
}
