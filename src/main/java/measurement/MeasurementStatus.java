package measurement;

/**
 * A measurement consent status as stored: not yet set, set by policy, denied or granted.
 */
public enum MeasurementStatus {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
