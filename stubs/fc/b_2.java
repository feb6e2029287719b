// Stand-in for an obfuscated item-card pager of the find mode (package fc): a_3 the cards it pages
// through; as the pager a card view swipes (d), b is the cards model and c the panel it drives.
package fc;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public List<Object> a_3 = new ArrayList<>();
    public Object b;
    public Object c;
    public b_2 d;
}
