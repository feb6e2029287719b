package app.sparkstate

import timing.TimeoutConfig

/**
 * How long the scan view waits before it changes state by itself: from capturing to inactive
 * (inactiveDelay), from inactive to idle with a persistent preview (idleDelay), and from inactive
 * to idle otherwise (sessionTimeout).
 */
class ViewSettings(
    val idleDelay: TimeoutConfig,
    val inactiveDelay: TimeoutConfig,
    val sessionTimeout: TimeoutConfig,
)
