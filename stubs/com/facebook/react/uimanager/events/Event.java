/*
 * Stand-in for React Native's UI event (com.facebook.react.uimanager.events.Event): an event of
 * one view (its tag) on one surface, with the name JavaScript receives it under, its payload, and
 * the key that lets a newer event of the same kind replace a pending one.
 */
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public abstract class Event<T extends Event<T>> {
    private final int surfaceId;
    private final int viewTag;

    /** An event of a view whose surface is unknown (-1). */
    protected Event(int viewTag) {
        this(-1, viewTag);
    }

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

    /** Events of one view with the same name and key coalesce: the newer replaces the pending. */
    public short getCoalescingKey() {
        return 0;
    }

    /** The payload JavaScript receives; none unless the event has one. */
    protected WritableMap getEventData() {
        return null;
    }

    /** Hands the event to JavaScript's emitter under the view's tag. */
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, getEventName(), getEventData());
    }
}
