// Stand-in for an obfuscated find list (package uf): r applies the JSON of items with a filter (a
// find.serialization.a_2), keeping the last of each.
package uf;

import com.belritra.datacapture.barcode.internal.module.find.serialization.a_2;

public final class b_2 {
    private volatile String json;
    private volatile a_2 filter;

    public String getJson() {
        return json;
    }

    public a_2 getFilter() {
        return filter;
    }

    public void r(String json, a_2 filter) {
        this.json = json;
        this.filter = filter;
    }
}
