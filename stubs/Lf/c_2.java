/*
 * Stand-in for an obfuscated joiner (package Lf): a appends the elements, separated by the
 * separator, to a builder.
 */
package Lf;

import java.util.Iterator;

public final class c_2 {
    private final String separator;
    private final int kind;

    public c_2(String separator, int kind) {
        this.separator = separator;
        this.kind = kind;
    }

    public StringBuilder a(StringBuilder builder, Iterator<?> parts) {
        if (parts.hasNext()) {
            builder.append(parts.next());
            while (parts.hasNext()) {
                builder.append(separator).append(parts.next());
            }
        }
        return builder;
    }
}
