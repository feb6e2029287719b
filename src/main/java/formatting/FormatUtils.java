package formatting;

/**
 * The HTTP method enum of the network log messages, held as codes (its ordinal plus one, as
 * NetworkResponse.getMethodCode returns them: 1 GET ... 9 PATCH, 10 UNRECOGNIZED).
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** The wire number stored for a method code (GET is 0); an unrecognised method has none. */
    public static int getNumber(int methodCode) {
        if (methodCode < 1 || methodCode > 9) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return methodCode - 1;
    }
}
