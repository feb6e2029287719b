// Stand-in for an obfuscated state holder (package t7): c shows the value a() reads now.
package t7;

public abstract class a_2 {
    public final State c = new State();

    public abstract Object a();

    /** A state cell read and written through getValue and setValue. */
    public static class State {
        private volatile Object value;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
