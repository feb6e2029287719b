/*
 * Stand-in for com.facebook.react.modules.core.DefaultHardwareBackBtnHandler (React Native): what
 * handles a back press JavaScript did not take (usually the activity).
 */
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
