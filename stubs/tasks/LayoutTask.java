/*
 * Stand-in for Compose's lazy-layout prefetch handle provider (renamed package "tasks"): what a
 * lazy layout lays items out ahead with: the item content factory, the subcompose layout state and
 * the prefetch scheduler. kind tells its users apart.
 */
package tasks;

import androidx.compose.ui.layout.d0_2;
import app.scanner.ui.ContentLayout;
import app.scanner.ui.LayoutCallback;

public final class LayoutTask {
    public final ContentLayout content;
    public final d0_2 layoutState;
    public final LayoutCallback scheduler;
    public final int kind;

    public LayoutTask(ContentLayout content, d0_2 layoutState, LayoutCallback scheduler, int kind) {
        this.content = content;
        this.layoutState = layoutState;
        this.scheduler = scheduler;
        this.kind = kind;
    }
}
