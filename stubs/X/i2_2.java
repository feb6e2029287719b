// Stand-in for Compose material3's SheetValue under its obfuscated name (package X).
package X;

public enum i2_2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
