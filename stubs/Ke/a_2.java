// Stand-in for an obfuscated button state key (package Ke): a state a control button shows images
// for (for instance torch on or off), known by name.
package Ke;

public final class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
