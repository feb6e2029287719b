/*
 * Stand-in for a serialization library's encoder entry point (obfuscated package Ah): j writes a
 * value as JSON into a writer. Without the library's generated serializers the value is written as
 * org.json renders it.
 */
package Ah;

import org.json.JSONObject;

public final class o_2 {
    private o_2() {
    }

    public static void j(zh.s format, s writer, uh.a_2 strategy, Object value) {
        Object json = JSONObject.wrap(value);
        writer.a(json == null ? "null" : json instanceof String ? JSONObject.quote((String) json) : json.toString());
    }
}
