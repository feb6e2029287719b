// Stand-in for a list view's layout state (obfuscated package y3): b() is the number of items the
// adapter holds.
package y3;

public class O_2 {
    private int itemCount;

    public int b() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
