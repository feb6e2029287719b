/*
 * Stand-in for Crashlytics' custom attribute (renamed package "report"): one key and its value.
 */
package report;

public final class CustomAttribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
