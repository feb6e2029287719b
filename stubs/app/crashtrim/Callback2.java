/*
 * Stand-in for the crash reporter's middle-out trimming strategy (renamed package app.crashtrim):
 * a trace longer than maxFrames keeps its first and last maxFrames / 2 frames (the first half
 * takes the odd one).
 */
package app.crashtrim;

import app.crash.StackTraceFilter;

public final class Callback2 implements StackTraceFilter {
    private final int maxFrames;

    public Callback2(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] traceElements) {
        if (traceElements.length <= maxFrames) {
            return traceElements;
        }
        int tail = maxFrames / 2;
        int head = maxFrames - tail;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(traceElements, 0, trimmed, 0, head);
        System.arraycopy(traceElements, traceElements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
