/*
 * Stand-in for RecyclerView's adapter update operation (renamed package "recycler"): cmd is 1 add,
 * 2 remove, 4 update or 8 move; positionStart and itemCount give the range (for a move,
 * itemCount is the target position).
 */
package recycler;

public final class UpdateOp {
    public static final int ADD = 1;
    public static final int REMOVE = 2;
    public static final int UPDATE = 4;
    public static final int MOVE = 8;

    public int cmd;
    public int positionStart;
    public int itemCount;

    public UpdateOp(int cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
