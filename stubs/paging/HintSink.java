/*
 * Stand-in for the paging library's hint receiver (renamed package "paging").
 */
package paging;

public interface HintSink {
    void setViewportHint(ViewportHint viewportHint);
}
