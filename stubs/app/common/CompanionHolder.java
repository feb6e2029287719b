/*
 * Stand-in for a library holder made by kind (renamed package "app.common"); kind 7 is the one
 * the tree builds, kept as a backing store of values by key.
 */
package app.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompanionHolder {
    public final int kind;
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public CompanionHolder(int kind) {
        this.kind = kind;
    }
}
