// Stand-in for a UI toolkit's popup layout (obfuscated package i1): placed by its position
// provider; i asks for its position to be worked out again.
package i1;

public class t_2 {
    private v_2 positionProvider;
    private int positionUpdates;

    public void setPositionProvider(v_2 positionProvider) {
        this.positionProvider = positionProvider;
    }

    public v_2 getPositionProvider() {
        return positionProvider;
    }

    public void i() {
        if (positionProvider != null) {
            positionUpdates++;
        }
    }

    public int getPositionUpdates() {
        return positionUpdates;
    }
}
