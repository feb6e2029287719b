package app.span

/**
 * The measured state of a staggered layout: how many lanes it has and the span of each item.
 */
class LaneLayout(val laneCount: Int, val spans: SpanLookup)
