package app.lifecycle;

import androidx.lifecycle.A_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * A lifecycle observer that hands each lifecycle event to onEvent. kind tells the users apart.
 */
public final class EventObserverAdapter implements A_2, LifecycleEventObserver {
    public final int kind;
    private final Function1<Object, ?> onEvent;

    @SuppressWarnings("unchecked")
    public EventObserverAdapter(int kind, Function1<?, ?> onEvent) {
        this.kind = kind;
        this.onEvent = (Function1<Object, ?>) onEvent;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onEvent.invoke(event);
    }
}
