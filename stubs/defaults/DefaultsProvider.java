/*
 * Stand-in for one of the scanning SDK's merged defaults classes (renamed package "defaults"): its
 * kind selects which defaults it gives.
 */
package defaults;

public final class DefaultsProvider {
    public final int kind;

    public DefaultsProvider(int kind) {
        this.kind = kind;
    }
}
