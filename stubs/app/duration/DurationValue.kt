/*
 * Stand-in for the scanning SDK's TimeInterval (renamed package): a duration as the SDK's
 * feedback and delays take it.
 */
package app.duration

import kotlin.time.Duration

class DurationValue(val duration: Duration)
