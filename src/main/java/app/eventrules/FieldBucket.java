package app.eventrules;

import java.util.ArrayList;

/**
 * Named group with a count and its values; values stays null until assigned.
 */
public final class FieldBucket {
    public String name;
    public int count;
    public ArrayList<String> values;

    // As a rule set: its id, the sampling rate it applies at and its rules.
    public String uuid;
    public int samplingRate;
    public ArrayList<LeveledBreadcrumb> rules;
}
