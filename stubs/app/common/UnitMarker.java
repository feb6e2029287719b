/*
 * Stand-in for the renamed reference to Kotlin's Unit (package "app.common"): INSTANCE is Unit, what
 * a lambda with nothing to return returns.
 */
package app.common;

public final class UnitMarker {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitMarker() {
    }
}
