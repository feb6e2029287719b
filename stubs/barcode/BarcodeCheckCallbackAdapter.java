/*
 * Stand-in for one of Material's merged lambda classes (renamed into package barcode): the font
 * applier a cancellable font callback is given; target is the pending font request it applies to.
 */
package barcode;

public final class BarcodeCheckCallbackAdapter {
    public final Object target;

    public BarcodeCheckCallbackAdapter(Object target) {
        this.target = target;
    }
}
