/*
 * Stand-in for a renamed library's toast settings deserializer; kind selects which settings format
 * it reads.
 */
package app.serialization;

public final class ToastSettingsDeserializer {
    private final int kind;

    public ToastSettingsDeserializer(int kind) {
        this.kind = kind;
    }
}
