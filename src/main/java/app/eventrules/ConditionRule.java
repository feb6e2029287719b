package app.eventrules;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One rule of a recording condition: its id, its kind (7: session duration) and the field values
 * it tests, by field.
 */
public final class ConditionRule {
    public final String id;
    public final int kind;
    public final Map<BreadcrumbType, FieldBucket> fields = new LinkedHashMap<>();

    public ConditionRule(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
