/*
 * Stand-in for Compose's FocusDirection (renamed package app.focus): 1 next, 2 previous, 3 left,
 * 4 right, 5 up, 6 down, 7 enter, 8 exit.
 */
package app.focus;

public final class MoveDirection {
    public final int value;

    public MoveDirection(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static boolean areEqual(int direction, int other) {
        return direction == other;
    }
}
