/*
 * Stand-in for the scanning SDK's binding to its native hint presenter, second version: update()
 * asks the presenter to refresh the hint it shows. No engine runs, so only the app's own code calls
 * it.
 */
package com.belritra.datacapture.core.internal.module.ui;

public abstract class NativeHintPresenterV2 {
    public abstract void update();
}
