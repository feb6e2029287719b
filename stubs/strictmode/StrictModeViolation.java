/*
 * Stand-in for the fragment library's strict mode violation (renamed package strictmode): thrown
 * under the death penalty.
 */
package strictmode;

public class StrictModeViolation extends RuntimeException {
    public StrictModeViolation(String message) {
        super(message);
    }
}
