/*
 * Stand-in for the collections library's object helpers (renamed package "support").
 */
package support;

public final class MoreObjects {
    private MoreObjects() {
    }

    /** The first argument unless it is null, else the second; both null throws. */
    public static <T> T firstNonNull(T first, T second) {
        if (first != null) {
            return first;
        }
        if (second != null) {
            return second;
        }
        throw new NullPointerException("Both parameters are null");
    }
}
