package app.unit;

/** The direction text and layout run in. */
public enum LayoutDirectionValue {
    Ltr,
    Rtl
}
