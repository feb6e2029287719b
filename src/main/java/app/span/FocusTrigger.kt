package app.span

/** Compose's focus requester under the name this package gives it: the build's focus.FocusTarget. */
typealias FocusTrigger = focus.FocusTarget
