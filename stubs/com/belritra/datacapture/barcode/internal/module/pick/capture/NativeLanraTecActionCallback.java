/*
 * Stand-in for the scanning SDK's native callback of one pick or unpick action, which the app
 * answers once it has decided on the action. The tree only holds it.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public abstract class NativeLanraTecActionCallback {
}
