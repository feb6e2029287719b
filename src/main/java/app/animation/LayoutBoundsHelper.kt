package app.animation

/**
 * The layout bounds an item is measured against, as an indexed lookup hands them out.
 */
interface LayoutBoundsHelper
