// Compose's snapshot read observer under a renamed package (snapshots): the tree holds it as
// NodeCoordinator.SnapshotObserver.
package snapshots

typealias ReadObserver = androidx.compose.ui.node.NodeCoordinator.SnapshotObserver
