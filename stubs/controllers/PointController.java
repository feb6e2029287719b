// Stand-in for a point-advancing controller (renamed package controllers): index is the point it
// stands for, counter the shared point reached so far.
package controllers;

import java.util.concurrent.atomic.AtomicInteger;

public final class PointController {
    private final int index;
    private final AtomicInteger counter;

    public PointController(int index, AtomicInteger counter) {
        this.index = index;
        this.counter = counter;
    }

    public int getIndex() {
        return index;
    }

    public AtomicInteger getCounter() {
        return counter;
    }
}
