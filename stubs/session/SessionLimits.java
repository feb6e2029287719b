/*
 * Stand-in for a scanning SDK helper class (renamed package session) that serves two roles under
 * one name: built from a Context it tells what a finished short touch was (a tap, or a move when
 * the finger travelled further than the touch slop); built from two ints it holds a session's event
 * limits (custom exception events, and the second limit as given).
 */
package session;

import android.content.Context;
import android.graphics.PointF;
import android.view.ViewConfiguration;
import app.ui.GestureEvent;

public final class SessionLimits {
    private final int touchSlop;
    private final int maxCustomExceptionEvents;
    private final int maxCompleteSessionsCount;

    public SessionLimits(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.maxCustomExceptionEvents = 0;
        this.maxCompleteSessionsCount = 0;
    }

    public SessionLimits(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.touchSlop = 0;
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }

    public GestureEvent detectGesture(PointF down, PointF up) {
        float dx = up.x - down.x;
        float dy = up.y - down.y;
        return dx * dx + dy * dy > (float) touchSlop * touchSlop ? GestureEvent.MOVE_FINISHED : GestureEvent.TOUCH_UP;
    }

    public int getMaxCustomExceptionEvents() {
        return maxCustomExceptionEvents;
    }

    public int getMaxCompleteSessionsCount() {
        return maxCompleteSessionsCount;
    }
}
