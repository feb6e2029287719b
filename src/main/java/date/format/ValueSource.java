/*
 * Two sources a value can come from: device or locale.
 */
package date.format;

public enum ValueSource {
    device,
    locale
}
