/*
 * Gives every implementer the shared Timeouts.DEFAULT instance as a constant.
 */
package app.camera6;

public interface TimeoutDefaults {

    Timeouts defaults = Timeouts.DEFAULT;
}
