/*
 * Counts breadcrumbs of one type, optionally with item strings. The two-argument constructor sets
 * mode 0, where getItems returns a new empty list on each call; the list constructor sets mode 1,
 * where getItems returns the stored list itself, not a copy.
 */
package app.eventrules;

import java.util.ArrayList;
import java.util.List;

public final class BreadcrumbBatch {
    public final BreadcrumbType type;
    public final int count;
    public int mode;
    public ArrayList<String> items;

    public List<String> getItems() {
        switch (this.mode) {
            case 0:
                // Mode 0 carries no items of its own
                return new ArrayList<>();

            default:
                return this.items;
        }
    }



    public BreadcrumbBatch(BreadcrumbType type, int count) {
        this(type, count, (byte)0);
        this.mode = 0;
    }

    public BreadcrumbBatch(BreadcrumbType type, int count, byte unused) {
        this.type = type;
        this.count = count;
    }

    public BreadcrumbBatch(BreadcrumbType type, int count, ArrayList<String> items) {
        this(type, count, (byte)0);
        this.mode = 1;
        this.items = items;
    }
}
