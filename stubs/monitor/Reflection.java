/*
 * Stand-in for the session recorder's reflection helpers (renamed package "monitor"): find a class
 * by name (null when it is not on the class path) and a public method of it.
 */
package monitor;

import java.lang.reflect.Method;

public final class Reflection {
    private Reflection() {
    }

    public static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** Throws NoSuchMethodException (or NullPointerException for a null class) when it is absent. */
    public static Method findMethod(Class<?> type, String name, Class<?>[] parameterTypes)
            throws NoSuchMethodException {
        return type.getMethod(name, parameterTypes);
    }
}
