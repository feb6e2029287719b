package measurement;

import data.DataSource;
import state.ViewState;

/** Applies view states to a data source and keeps the last one; the delay is the source's. */
public final class CaptureAdapter {
    private final DataSource dataSource;
    private ViewState state;

    public CaptureAdapter(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void applyState(ViewState state) {
        this.state = state;
        dataSource.apply(state);
    }

    public long getDelay() {
        return dataSource.getDelay();
    }

    public ViewState getState() {
        return state;
    }
}
