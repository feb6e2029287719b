// Stand-in for react-native-pager-view's PageSelectedEvent: tells JavaScript which page of the
// pager view (its tag) is now selected.
package com.reactnativepagerview.event;

import com.facebook.react.uimanager.events.Event;

public class PageSelectedEvent extends Event<PageSelectedEvent> {
    public static final String EVENT_NAME = "topPageSelected";

    private final int position;

    public PageSelectedEvent(int viewTag, int position) {
        super(-1, viewTag);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
