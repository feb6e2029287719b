package app.span

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Places the items of a staggered layout into lanes: layoutState is the current layout, laneInfo
 * the lane of each item placed so far.
 */
class LaneAllocator(layout: LaneLayout) {
    val layoutState = MutableStateFlow(layout)
    val laneInfo = LaneInfo()
}
