/*
 * Stand-in for the paging library's fetcher state (renamed package "paging"): hintHandler keeps the
 * latest hints in its state.
 */
package paging;

public class PagingState {
    public final HintHandler hintHandler = new HintHandler();

    public static class HintHandler {
        public Object state;
    }
}
