package app.camera4

/**
 * A control (torch, zoom or camera button, or a group of them) that can be placed on the capture
 * view at an anchor.
 */
interface Control
