package app.priority

/** How urgent a dispatched task is; the tree holds it as [app.lambdas.ScrollPriority]. */
typealias DispatchPriority = app.lambdas.ScrollPriority
