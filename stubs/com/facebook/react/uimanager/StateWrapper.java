/*
 * Stand-in for com.facebook.react.uimanager.StateWrapper (React Native): the state a view shares
 * with its node in the new architecture's renderer; updateState hands the view's new state over.
 */
package com.facebook.react.uimanager;

import com.facebook.react.bridge.WritableMap;

public interface StateWrapper {
    void updateState(WritableMap stateData);
}
