/*
 * Stand-in for the scanning SDK's cluster presenter step (renamed package cluster). Kind 2 runs when
 * clustering is disabled: the controller's cluster layer drops its highlights and redraws.
 */
package cluster;

import app.barcodecount.overlay.ClusterHighlightView;
import app.barcodecount.overlay.ClusterOverlayController;

public final class ClusterPresenterAction implements Runnable {
    private final ClusterOverlayController controller;
    private final int kind;

    public ClusterPresenterAction(ClusterOverlayController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        ClusterHighlightView view = (ClusterHighlightView) controller.getClusterLayer().view();
        view.getClusters().clear();
        view.setActiveCluster(null);
        view.invalidate();
    }
}
