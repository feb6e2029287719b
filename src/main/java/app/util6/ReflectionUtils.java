/*
 * Looks up fields and methods by reflection and makes them accessible, converting failures into
 * checked exceptions or null results. The static block fetches Class.getDeclaredField and
 * Class.getDeclaredMethod as Method objects once; getFieldOrThrow and getMethodOrThrow then call
 * those lookups through invoke rather than directly. classForName returns null for a missing
 * class, and the methods that check for a null class turn that into ClassNotFoundException.
 */
package app.util6;

import androidx.compose.ui.node.LayoutNode;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectionUtils {
    public static final Method GET_DECLARED_FIELD_METHOD;
    public static final Method GET_DECLARED_METHOD_METHOD;

    static {
        Method getField = null;
        try {
            getField = Class.class.getDeclaredMethod("getDeclaredField", String.class);
        } catch (final NoSuchMethodException e) {
            // A failed lookup prints the stack trace and leaves the matching constant null.
            e.printStackTrace();
        }
        GET_DECLARED_FIELD_METHOD = getField;

        Method getDeclaredMethod = null;
        try {
            getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
        } catch (final NoSuchMethodException e) {
            e.printStackTrace();
        }
        GET_DECLARED_METHOD_METHOD = getDeclaredMethod;
    }

    public static Field getFieldOrThrow(final Class<?> klass, final String fieldName) throws NoSuchFieldException {
        try {
            // The lookup runs through invoke, so a missing field arrives wrapped in
            // InvocationTargetException and is caught below.
            final Field field = (Field) GET_DECLARED_FIELD_METHOD.invoke(klass, fieldName);

            if (field == null) {
                throw new NoSuchFieldException("Field '" + fieldName + "' does not exist.");
            }

            field.setAccessible(true);
            return field;
        } catch (final IllegalAccessException | InvocationTargetException e) {
            // Any reflective failure is reported as a missing field with the same message, so the
            // cause is dropped.
            throw new NoSuchFieldException("Field '" + fieldName + "' does not exist.");
        }
    }

    public static Method getMethodOrThrow(final Class<?> klass,
                                          final String name,
                                          final Class<?>... paramTypes) throws ClassNotFoundException, NoSuchMethodException {
        if (klass == null) {
            throw new ClassNotFoundException();
        }

        try {
            // Passes name and the whole paramTypes array as the two invoke arguments, matching
            // getDeclaredMethod(String, Class[]).
            final Method method = (Method) GET_DECLARED_METHOD_METHOD.invoke(klass, name, paramTypes);

            if (method == null) {
                throw new NoSuchMethodException("Method '" + name + "' does not exist.");
            }

            method.setAccessible(true);
            return method;
        } catch (final IllegalAccessException | InvocationTargetException e) {
            throw new NoSuchMethodException("Method '" + name + "' does not exist.");
        }
    }

    /**
     * Calls getDeclaredField directly, so NoSuchFieldException comes from the runtime itself; a
     * null class, for example from classForName, gives ClassNotFoundException.
     */
    public static Field getDeclaredFieldAccessible(final Class<?> klass, final String name) throws ClassNotFoundException, NoSuchFieldException {
        if (klass == null) {
            throw new ClassNotFoundException();
        } else {
            final Field field = klass.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        }
    }

    public static Method getDeclaredMethodAccessible(final Class<?> klass,
                                                     final String name,
                                                     final Class<?>... paramTypes) throws NoSuchMethodException {
        // No null check on klass here; a lookup failure propagates unchanged.
        final Method method = klass.getDeclaredMethod(name, paramTypes);
        method.setAccessible(true);
        return method;
    }

    public static Class<?> classForName(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException ignored) {
            return null;
        }
    }

    /**
     * Returns null on any lookup failure instead of throwing, so callers must check the result.
     */
    public static Method getLayoutNodeMethod(final String name, final Class<?>... paramTypes) {
        try {
            final Method method = LayoutNode.class.getDeclaredMethod(name, paramTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException | SecurityException | NullPointerException e) {
            return null;
        }
    }
}
