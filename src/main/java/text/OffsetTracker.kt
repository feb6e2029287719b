package text

import pager.ScrollPosition

/** Follows the scroll [position] of a pager, starting [initialOffset] from its page. */
class OffsetTracker(@JvmField val position: ScrollPosition, @JvmField var initialOffset: Float)
