/*
 * Parent data carrying a LinkInfo; SelectionMeasurePolicy uses its presence to sort children into
 * two groups. k returns this holder itself.
 */
package app.sync;

import androidx.compose.ui.layout.P_2;

import app.links.LinkInfo;

public final class LayoutDataHolder implements P_2 {
    public final LinkInfo provider;

    public LayoutDataHolder(LinkInfo provider) {
        this.provider = provider;
    }

    @Override
    public final Object k() {
        return this;
    }
}
