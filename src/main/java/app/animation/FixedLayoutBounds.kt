package app.animation

/**
 * Layout bounds that are the same for every index.
 */
class FixedLayoutBounds : LayoutBoundsHelper
