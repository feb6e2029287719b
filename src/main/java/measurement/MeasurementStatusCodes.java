package measurement;

/**
 * Reads a MeasurementStatus from the one-character code it is stored as: '+' granted, '0' denied,
 * '1' set by policy; any other character is not yet set.
 */
public final class MeasurementStatusCodes {
    private MeasurementStatusCodes() {
    }

    public static MeasurementStatus fromChar(char code) {
        switch (code) {
            case '+':
                return MeasurementStatus.GRANTED;
            case '0':
                return MeasurementStatus.DENIED;
            case '1':
                return MeasurementStatus.POLICY;
            default:
                return MeasurementStatus.UNINITIALIZED;
        }
    }
}
