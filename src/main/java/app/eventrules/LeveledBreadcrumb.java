package app.eventrules;

import java.util.HashMap;

/**
 * RuleMatcher with an added priority.
 */
public class LeveledBreadcrumb extends RuleMatcher {
    public final int priority;

    /**
     * This form always passes false for important.
     */
    public LeveledBreadcrumb(String name, HashMap<String, String> rules, int level, int priority) {
        super(name, false, rules, level);
        this.priority = priority;
    }

    public LeveledBreadcrumb(String name, boolean important, HashMap<String, String> rules, int level, int priority) {
        super(name, important, rules, level);
        this.priority = priority;
    }
}
