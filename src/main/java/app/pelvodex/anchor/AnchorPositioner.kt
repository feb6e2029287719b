package app.pelvodex.anchor

/**
 * Places the controls of an [AnchoredViewContainer] at their anchors; the container keeps the one
 * it is built with.
 */
interface AnchorPositioner
