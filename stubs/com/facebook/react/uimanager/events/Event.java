/*
 * Stand-in for React Native's UI event (com.facebook.react.uimanager.events.Event): an event of
 * one view (its tag) on one surface, with the name JavaScript receives it under.
 */
package com.facebook.react.uimanager.events;

public abstract class Event<T extends Event<T>> {
    private final int surfaceId;
    private final int viewTag;

    protected Event(int surfaceId, int viewTag) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
    }

    public int getSurfaceId() {
        return surfaceId;
    }

    public int getViewTag() {
        return viewTag;
    }

    public abstract String getEventName();
}
