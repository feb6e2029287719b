/*
 * Wraps a single Clock in an immutable holder that can be passed around as one object.
 */
package app.work

import workruntime.Clock

class ClockHolder(val clock: Clock)
