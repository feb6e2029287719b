/*
 * Stand-in for React Native's EventDispatcher: UI events of views go to JavaScript through it.
 * With no JavaScript engine, each event goes to the listeners added here, in order.
 */
package com.facebook.react.uimanager.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventDispatcher {
    private final List<Consumer<Event<?>>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Consumer<Event<?>> listener) {
        listeners.add(listener);
    }

    public void removeListener(Consumer<Event<?>> listener) {
        listeners.remove(listener);
    }

    public void dispatchEvent(Event<?> event) {
        for (Consumer<Event<?>> listener : listeners) {
            listener.accept(event);
        }
    }
}
