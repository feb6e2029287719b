// Stand-in for the navigation library's argument builder state under an obfuscated name (k1): what
// an argument was declared with so far: a whether it may be null, b whether a default was given,
// c its type (null until set), d the default value.
package androidx.appcompat.widget;

public final class k1_2 {
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;
}
