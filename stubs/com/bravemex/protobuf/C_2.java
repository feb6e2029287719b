package com.bravemex.protobuf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stands in for the renamed protobuf-lite runtime's GeneratedMessageLite: the base of the generated
// messages. A message answers the runtime through k(int), the dynamic-method switch; the int is the
// MethodToInvoke ordinal plus one, as the renamed runtime passes it. Wire encoding is not part of the
// stand-in: messages are built and read through their fields only.
public abstract class C_2 {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;
    public static final int GET_PARSER = 7;

    private static final Map<Class<?>, C_2> defaultInstances = new ConcurrentHashMap<>();

    // registerDefaultInstance: each message class registers its default instance once.
    public static void q(Class<?> messageClass, C_2 defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    // mutableCopy of a repeated field: the elements in a new mutable list with room to grow.
    public static I_2 p(I_2 list) {
        int size = list.size();
        List<Object> copy = new ArrayList<>(size == 0 ? 10 : size * 2);
        copy.addAll(list);
        return new j0_2<>(copy, true);
    }

    public abstract Object k(int method);

    // newBuilderForType.
    public final A_2 i() {
        return (A_2) k(NEW_BUILDER);
    }

    // A new mutable message holding this one's field values; used when a builder changes a built message.
    final C_2 copyForBuilder() {
        C_2 copy = (C_2) k(NEW_MUTABLE_INSTANCE);
        for (Field field : messageFields()) {
            try {
                field.set(copy, field.get(this));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return copy;
    }

    // makeImmutable: freezes the repeated and map fields, so a later change goes to a copy.
    final void freeze() {
        for (Field field : messageFields()) {
            try {
                Object value = field.get(this);
                if (value instanceof b_2) {
                    ((b_2<?>) value).a = false;
                } else if (value instanceof X_2) {
                    ((X_2<?, ?>) value).a = false;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private List<Field> messageFields() {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = getClass(); c != C_2.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
