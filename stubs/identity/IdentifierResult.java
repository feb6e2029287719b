/*
 * Stand-in for the crash reporter's identifier of the running process (renamed package identity).
 */
package identity;

public final class IdentifierResult {
    private final String value;

    public IdentifierResult(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
