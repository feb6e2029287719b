/*
 * Stand-in for the scanning SDK's native pick product: an identifier and the quantity of it to
 * pick.
 */
package com.belritra.datacapture.barcode.internal.module.pick.data;

public final class NativeLanraTecProduct {
    private final String identifier;
    private final int quantity;

    public NativeLanraTecProduct(String identifier, int quantity) {
        this.identifier = identifier;
        this.quantity = quantity;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getQuantity() {
        return quantity;
    }
}
