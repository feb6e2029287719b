package app.camera;

/**
 * Timeout reason with its string label.
 */
public enum TimeoutReason {
  USER("user"),
  TIMEOUT("timeout");

  public final String label;

  TimeoutReason(String label) {
    this.label = label;
  }
}
