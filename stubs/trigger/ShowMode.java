/*
 * Stand-in for the scanning SDK's annotation trigger (renamed package trigger): whether an
 * annotation is shown as soon as its code is tracked (AUTOMATIC) or only when the app asks
 * (MANUAL).
 */
package trigger;

public enum ShowMode {
    MANUAL,
    AUTOMATIC,
}
