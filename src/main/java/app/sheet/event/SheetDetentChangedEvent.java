/*
 * Defines a React Native event reporting a sheet's detent change, carrying the detent index and
 * whether it is stable, sent as "topSheetDetentChanged" with the fields index and isStable.
 */
package app.sheet.event;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class SheetDetentChangedEvent extends Event<SheetDetentChangedEvent> {
    public final int index;
    public final boolean stable;

    public SheetDetentChangedEvent(int surfaceId, int viewTag, int index, boolean stable) {
        super(surfaceId, viewTag);
        this.index = index;
        this.stable = stable;
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final short getCoalescingKey() {
        return (short) 0;
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final WritableMap getEventData() {
        WritableMap eventData = Arguments.createMap();
        eventData.putInt("index", this.index);
        eventData.putBoolean("isStable", this.stable);
        return eventData;
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final String getEventName() {
        return "topSheetDetentChanged";
    }
}
