/*
 * Stand-in for React Native's UIImplementation: dispatchViewUpdates flushes the pending view
 * updates of a batch. With no native view hierarchy on this host it only counts the batches.
 */
package com.facebook.react.uimanager;

public class UIImplementation {
    private int dispatchedBatches;

    public void dispatchViewUpdates(int batchId) {
        dispatchedBatches++;
    }

    public int getDispatchedBatches() {
        return dispatchedBatches;
    }
}
