package app.eventrules;

import java.util.HashMap;

/**
 * Leveled breadcrumb that also carries a tag.
 */
public final class NamedBreadcrumb extends LeveledBreadcrumb {
    /**
     * Holds the name argument; the tag argument goes to the superclass as its name.
     */
    public final String tag;

    public NamedBreadcrumb(String tag, boolean important, HashMap rules, int level, int priority, String name) {
        super(tag, important, rules, priority, level);
        this.tag = name;
    }

    // Callers read the held name as name.
    public String getName() {
        return tag;
    }
}
