/*
 * Stand-in for the scanning SDK's barcode check options (renamed package "options"): the value a
 * check stores and hands to its feedback. The tree reads none of its members.
 */
package options;

public final class BarcodeCheckOptions {
}
