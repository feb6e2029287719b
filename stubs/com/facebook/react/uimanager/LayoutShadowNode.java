/*
 * Stand-in for React Native's LayoutShadowNode: the layout-side node of a view, made in the React
 * context of its view, which the layout engine asks to measure its content through its measure
 * function. The Yoga engine isn't on this host, so nothing lays nodes out.
 */
package com.facebook.react.uimanager;

import app.measure.DeserializerAdapter;

public class LayoutShadowNode {
    private ThemedReactContext themedContext;
    private DeserializerAdapter measureFunction;

    public ThemedReactContext getThemedContext() {
        return themedContext;
    }

    public void setThemedContext(ThemedReactContext themedContext) {
        this.themedContext = themedContext;
    }

    public void setMeasureFunction(DeserializerAdapter measureFunction) {
        this.measureFunction = measureFunction;
    }
}
