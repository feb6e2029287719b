/*
 * Stand-in for a library's counter holder (renamed package "helpers"): a count that starts at the
 * value it is made with.
 */
package helpers;

public final class Counter {
    public int count;

    public Counter(int count) {
        this.count = count;
    }
}
