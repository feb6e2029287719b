/*
 * Stand-in for Compose's SnapshotStateList (renamed package "app.snapshot"); no snapshot system
 * here, so it is a plain list.
 */
package app.snapshot;

import java.util.ArrayList;

public final class StateItemList extends ArrayList<Object> {
}
