/*
 * Stand-in for the scanning SDK's binding to its native hint presenter: the native engine asks the
 * presenter to show, update and hide hints. No engine runs, so only the app's own presenter calls
 * these.
 */
package com.belritra.datacapture.core.internal.module.ui;

public abstract class NativeHintPresenter {
    public abstract void hideHint();

    public abstract void showHint(String hint, NativeHintStyle style);

    public abstract void updateHint(NativeHintStyle style);
}
