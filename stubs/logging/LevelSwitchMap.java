/*
 * Stand-in for the switch map a renamed library's logger compiles its level switch to (package
 * "logging"): for each level, in declaration order (debug, error, warning, verbose, info), the case
 * it takes.
 */
package logging;

public final class LevelSwitchMap {
    public static final int[] levels = {1, 2, 3, 4, 5};

    private LevelSwitchMap() {
    }
}
