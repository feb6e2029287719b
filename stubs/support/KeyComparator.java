/*
 * Stand-in for one of Crashlytics' merged comparator classes (renamed package "support"): the kind
 * the tree makes (22) orders custom attributes by key.
 */
package support;

import java.util.Comparator;

import report.CustomAttribute;

public final class KeyComparator implements Comparator<CustomAttribute> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(CustomAttribute a, CustomAttribute b) {
        return a.key.compareTo(b.key);
    }
}
