/*
 * Stand-in for an obfuscated helper class filed under android.support.v4.media.session (b):
 * j() enlarges a quadrilateral about its center until its bounding box is at least a minimum size;
 * e() is a text selection handle composable; N() readies a Bundle read from a parcel for reading
 * with this library's class loader.
 */
package android.support.v4.media.session;

import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.common.geometry.Size2;

public final class b_2 {
    private b_2() {
    }

    public static Quadrilateral j(Quadrilateral quad, Size2 minSize) {
        Point[] corners = {quad.getTopLeft(), quad.getTopRight(), quad.getBottomRight(), quad.getBottomLeft()};
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Point p : corners) {
            minX = Math.min(minX, p.getX());
            maxX = Math.max(maxX, p.getX());
            minY = Math.min(minY, p.getY());
            maxY = Math.max(maxY, p.getY());
        }
        float width = maxX - minX;
        float height = maxY - minY;
        // A side of zero length cannot be scaled up, so it is left as it is.
        float scaleX = width > 0 ? Math.max(1f, minSize.getWidth() / width) : 1f;
        float scaleY = height > 0 ? Math.max(1f, minSize.getHeight() / height) : 1f;
        float centerX = (minX + maxX) / 2;
        float centerY = (minY + maxY) / 2;
        Point[] scaled = new Point[4];
        for (int i = 0; i < 4; i++) {
            scaled[i] = new Point(centerX + (corners[i].getX() - centerX) * scaleX,
                    centerY + (corners[i].getY() - centerY) * scaleY);
        }
        return new Quadrilateral(scaled[0], scaled[1], scaled[2], scaled[3]);
    }

    // The selection handle composable: draws the start or end handle at the provider's position. The
    // stand-in composer has no canvas, so nothing is drawn; the position is still read, as drawing
    // would.
    public static void e(R.k_2 offsetProvider, boolean isStartHandle, d1.h_2 direction, boolean handlesCrossed,
            long minTouchTargetSize, m0.p_2 modifier, app.recomposer.Composer composer, int changed) {
        offsetProvider.a();
    }

    // The text field magnifier's positioned layout: content placed with alignment at the position the
    // source gives. The stand-in composer lays nothing out; the position is still read, as placing
    // would.
    public static void b(app.selection.LongSource positionSource, Object alignment, Object content,
            app.recomposer.Composer composer, int changed) {
        positionSource.getValue();
    }

    /** The same obfuscated class also gives the push-messaging library's preferences. */
    public static android.content.SharedPreferences C(android.content.Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", android.content.Context.MODE_PRIVATE);
    }

    /**
     * The same obfuscated class also maps each pick state through a function into a JSON object
     * (state name to the result's text), skipping null results; null when nothing was mapped.
     */
    public static org.json.JSONObject l(kotlin.jvm.functions.Function1<app.lanratec.PickState, ?> mapper) {
        org.json.JSONObject json = new org.json.JSONObject();
        for (app.lanratec.PickState state : app.lanratec.PickState.values()) {
            Object value = mapper.invoke(state);
            if (value != null) {
                try {
                    json.put(state.name(), String.valueOf(value));
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return json.length() == 0 ? null : json;
    }

    /** The same obfuscated class also shows or hides a view. */
    public static void s(android.view.View view, boolean visible) {
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** The same obfuscated class also gives a view the theme's touch-feedback foreground. */
    public static void q(android.view.View view) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.setForeground(view.getContext().getDrawable(value.resourceId));
        }
    }

    /**
     * The same obfuscated class also gives a pick view's frame-to-view coordinate mapper. With no
     * camera preview to scale from, frame coordinates are the view's own.
     */
    public static coordinates.CoordinateMapper k(android.content.Context context, pickview.PickViewSettings viewSettings) {
        return quadrilateral -> quadrilateral;
    }

    /**
     * The same obfuscated class also gives the factory of a pick view's loading views: each call
     * makes a progress indicator for the context.
     */
    public static Object r(android.content.Context context, pickview.PickViewSettings viewSettings) {
        kotlin.jvm.functions.Function0<android.view.View> factory = () -> new android.widget.ProgressBar(context);
        return factory;
    }

    /** The same obfuscated class also gives the cards panel's spacing between cards, in pixels. */
    public static int g() {
        return app.ui.cards.CardsPanelView.lazyCardSpacing.getValue();
    }

    /** The same obfuscated class also gives the closed path along a quadrilateral's corners. */
    public static android.graphics.Path i(Quadrilateral quad) {
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(quad.getTopLeft().getX(), quad.getTopLeft().getY());
        path.lineTo(quad.getTopRight().getX(), quad.getTopRight().getY());
        path.lineTo(quad.getBottomRight().getX(), quad.getBottomRight().getY());
        path.lineTo(quad.getBottomLeft().getX(), quad.getBottomLeft().getY());
        path.close();
        return path;
    }

    // Null when the bundle's values cannot be unparcelled.
    public static android.os.Bundle N(android.os.Bundle bundle) {
        bundle.setClassLoader(b_2.class.getClassLoader());
        try {
            bundle.isEmpty();
            return bundle;
        } catch (android.os.BadParcelableException e) {
            return null;
        }
    }
}
