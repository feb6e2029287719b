/*
 * Stand-in for Kotlin's DefaultConstructorMarker (renamed package "markers"): the unused extra
 * parameter that tells a synthetic constructor apart.
 */
package markers;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
