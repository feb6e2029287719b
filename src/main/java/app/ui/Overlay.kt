package app.ui

/**
 * An overlay drawn over a data capture view (the scanning SDK's data capture overlay as the bridge
 * names it). OverlayRegistry keeps which overlays each view shows.
 */
interface Overlay
