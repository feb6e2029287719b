/*
 * Stand-in for the scanning SDK's info annotation of the check view (renamed package annotations):
 * the side it is shown on, which of its parts changed since it was last drawn, and what runs when
 * it is tapped.
 */
package annotations;

import app.pelvodex.annotation.TriggerableAnnotation;
import app.pelvodex.popover.PopoverAnchorPoint;

public class BarcodeCheckInfoAnnotation implements TriggerableAnnotation {
    private PopoverAnchorPoint anchor = PopoverAnchorPoint.TOP;
    private Runnable clickListener;
    // Everything counts as changed until the first draw.
    private boolean headerChanged = true;
    private boolean bodyChanged = true;
    private boolean footerChanged = true;
    private boolean styleChanged = true;

    public PopoverAnchorPoint getAnchor() {
        return anchor;
    }

    public void setAnchor(PopoverAnchorPoint value) {
        anchor = value;
    }

    public Runnable getClickListener() {
        return clickListener;
    }

    public void setClickListener(Runnable value) {
        clickListener = value;
    }

    public boolean getHeaderChanged() {
        return headerChanged;
    }

    public void setHeaderChanged(boolean value) {
        headerChanged = value;
    }

    public boolean getBodyChanged() {
        return bodyChanged;
    }

    public void setBodyChanged(boolean value) {
        bodyChanged = value;
    }

    public boolean getFooterChanged() {
        return footerChanged;
    }

    public void setFooterChanged(boolean value) {
        footerChanged = value;
    }

    public boolean getStyleChanged() {
        return styleChanged;
    }

    public void setStyleChanged(boolean value) {
        styleChanged = value;
    }

    /** A tap runs the click listener, if one is set. */
    @Override
    public void trigger() {
        Runnable listener = clickListener;
        if (listener != null) {
            listener.run();
        }
    }

    // The annotation's view is updated by the overlay from the change flags, not here.
    @Override
    public void render(Object target) {
    }
}
