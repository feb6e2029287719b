/*
 * Stand-in for a renamed library's text key (package "texts"): which text of a locale's table is
 * asked for, by name.
 */
package texts;

public final class TextKey {
    public final String name;

    public TextKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextKey && name.equals(((TextKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
