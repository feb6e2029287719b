// A renamed library's dispatch priority (package app.priority): how urgent a dispatched task is;
// the tree holds it as app.lambdas.ScrollPriority (Compose's MutatePriority).
package app.priority

typealias DispatchPriority = app.lambdas.ScrollPriority
