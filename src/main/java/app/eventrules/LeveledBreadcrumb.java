package app.eventrules;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * RuleMatcher with an added priority.
 */
public class LeveledBreadcrumb extends RuleMatcher {
    public final int priority;
    // The conditions that make up this breadcrumb rule (matchers and condition rules alike).
    public final ArrayList<Object> conditions = new ArrayList<>();

    /**
     * This form always passes false for important.
     */
    public LeveledBreadcrumb(String name, HashMap rules, int level, int priority) {
        super(name, false, rules, level);
        this.priority = priority;
    }

    public LeveledBreadcrumb(String name, boolean important, HashMap rules, int level, int priority) {
        super(name, important, rules, level);
        this.priority = priority;
    }
}
