/*
 * Stand-in for an obfuscated interface of the scanning SDK's pick mode: the app's listener of pick
 * actions. b is asked to pick an item, a to unpick it; each gets the item's data and the action to
 * answer.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import app.lanratec.PickActionItem;

public interface d_2 {
    void a(String itemData, PickActionItem action);

    void b(String itemData, PickActionItem action);
}
