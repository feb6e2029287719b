package scan.batch;

/**
 * OverlayStyleSwitchMap writes indexes 0 and 1 directly, so FRAME must stay first and DOT second.
 */
public enum OverlayStyle {
    FRAME,
    DOT
}
