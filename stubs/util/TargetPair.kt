// A pair of targets under a renamed library's name (package "util"); the tree holds it as util.Tuple.
package util

typealias TargetPair = Tuple
