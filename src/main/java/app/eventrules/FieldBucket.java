package app.eventrules;

import java.util.ArrayList;

/**
 * Named group with a count and its values; values stays null until assigned.
 */
public final class FieldBucket {
    public String name;
    public int count;
    public ArrayList<String> values;
}
