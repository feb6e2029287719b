package timing

import kotlin.time.Duration

/** Stands in for the scanning SDK's time interval: a timeout or delay, held as a duration. */
data class TimeoutConfig(val duration: Duration)
