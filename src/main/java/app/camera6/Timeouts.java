package app.camera6;

import kotlin.time.TimeSource;

import time.TimeMath;
import time.TimeUnitCompat;

import text.StringMatch;

public final class Timeouts {

    /**
     * DEFAULT is created before the static block and the durations, so anything its construction
     * read from them would still be 0.
     */
    public static final Timeouts DEFAULT = new Timeouts();

    static {
        // Reads the shared time source before the durations below; the value itself is unused.
        TimeSource timeSource = TimeMath.timeSource;
    }

    /**
     * Each duration is converted from milliseconds by StringMatch.toDuration.
     */
    public static final long ONE_SECOND = StringMatch.toDuration(1000L, TimeUnitCompat.MILLISECONDS);

    public static final long TWO_SECONDS = StringMatch.toDuration(2000L, TimeUnitCompat.MILLISECONDS);

    public static final long HALF_SECOND = StringMatch.toDuration(500L, TimeUnitCompat.MILLISECONDS);

    public static final long QUARTER_SECOND = StringMatch.toDuration(250L, TimeUnitCompat.MILLISECONDS);

    /**
     * The auto torch's delays, as raw durations (see app.time.DurationMath): how long it waits
     * before switching off (longer with continuous focus) or on, and how long focus must stay near
     * before it is held on.
     */
    public static final long defaultOffDelay = app.timeutil.DurationConversions.toDuration(2000L, TimeUnitCompat.MILLISECONDS);

    public static final long continuousOffDelay = app.timeutil.DurationConversions.toDuration(4000L, TimeUnitCompat.MILLISECONDS);

    public static final long onDelay = app.timeutil.DurationConversions.toDuration(500L, TimeUnitCompat.MILLISECONDS);

    public static final long nearFocusGrace = app.timeutil.DurationConversions.toDuration(1000L, TimeUnitCompat.MILLISECONDS);
}
