/*
 * Part of the React Native stand-in (plays the part of JavaScript's DeviceEventEmitter): the
 * RCTDeviceEventEmitter each ReactContext hands out. Each emitted event goes, in registration
 * order, to the listeners registered for its name and then to those registered for all events,
 * on the thread that emits it.
 */
package com.facebook.react.modules.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeviceEventEmitter implements DeviceEventManagerModule.RCTDeviceEventEmitter {

    /** Receives the events a native module emits. */
    public interface Listener {
        void onEvent(String eventName, Object data);
    }

    private static final class Registration {
        final String eventName;
        final Listener listener;

        Registration(String eventName, Listener listener) {
            this.eventName = eventName;
            this.listener = listener;
        }
    }

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    /** Registers a listener for one event name. */
    public void addListener(String eventName, Listener listener) {
        registrations.add(new Registration(eventName, listener));
    }

    /** Registers a listener for every event. */
    public void addListener(Listener listener) {
        registrations.add(new Registration(null, listener));
    }

    public void removeListener(Listener listener) {
        registrations.removeIf(r -> r.listener == listener);
    }

    public int listenerCount(String eventName) {
        int count = 0;
        for (Registration r : registrations) {
            if (r.eventName == null || r.eventName.equals(eventName)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void emit(String eventName, Object data) {
        for (Registration r : registrations) {
            if (r.eventName != null && r.eventName.equals(eventName)) {
                r.listener.onEvent(eventName, data);
            }
        }
        for (Registration r : registrations) {
            if (r.eventName == null) {
                r.listener.onEvent(eventName, data);
            }
        }
    }
}
