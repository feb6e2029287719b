/*
 * Stand-in for the scanning SDK's obfuscated lazy initializer (a_2), chosen by kind: 0 reads the
 * display metrics of the owner's context (a TaggedAdapter's first slot), which the device module
 * reports; 12 gives the owner itself (the deserializer adapter the proxy cache keeps); 15 the
 * proxy of a location selection helper; 21
 * continues a hint presenter with its next operation; 19 runs the wrapped continuation; 8 ends the
 * cards panel's collapse animation: the panel (owner) settles in its list state.
 */
package com.belritra.datacapture.core.internal.module.device;

import android.content.Context;
import app.interop.TaggedAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0<Object> {
    private final int kind;
    private final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ((Context) ((TaggedAdapter) owner).first).getResources().getDisplayMetrics();
            case 8:
                ((app.ui.cards.CardsPanelView) owner).setExpanded(false, false);
                return Unit.INSTANCE;
            case 12:
                return owner;
            case 15:
                return new app.locationselection.LocationSelectionHelperProxy(
                    (app.locationselection.LocationSelectionHelper) owner);
            case 19:
                return ((Function0<?>) owner).invoke();
            case 21:
                ((hint.HintPresenter) owner).executeNext();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown initializer kind " + kind);
        }
    }
}
