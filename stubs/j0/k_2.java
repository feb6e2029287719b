/*
 * Stand-in for a UI toolkit's saveable state registry (obfuscated package j0): c maps each key to
 * the value providers registered under it.
 */
package j0;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class k_2 {
    public final Map<String, List<Object>> c = new LinkedHashMap<>();
}
