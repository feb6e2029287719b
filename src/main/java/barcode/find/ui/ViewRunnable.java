package barcode.find.ui;

/** Passes a host lifecycle event to a find view on its thread: kind 1 resumes it, 2 pauses it. */
public class ViewRunnable implements Runnable {
    private final BarcodeFindController view;
    private final int kind;

    public ViewRunnable(BarcodeFindController view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            view.onResume();
        } else if (kind == 2) {
            view.onPause();
        }
    }
}
