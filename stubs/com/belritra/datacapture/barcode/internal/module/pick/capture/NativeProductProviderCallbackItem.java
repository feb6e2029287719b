/*
 * Stand-in for the scanning SDK's native binding NativeProductProviderCallbackItem: one item a pick
 * product provider answers with: an item's data and the identifier of the product it belongs to
 * (null when it belongs to none).
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public class NativeProductProviderCallbackItem {
    private final String itemData;
    private final String productIdentifier;

    private NativeProductProviderCallbackItem(String itemData, String productIdentifier) {
        this.itemData = itemData;
        this.productIdentifier = productIdentifier;
    }

    public static NativeProductProviderCallbackItem create(String itemData, String productIdentifier) {
        return new NativeProductProviderCallbackItem(itemData, productIdentifier);
    }

    public String getItemData() {
        return itemData;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }
}
