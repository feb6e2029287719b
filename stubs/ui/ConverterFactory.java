/*
 * Stand-in for Retrofit's Converter.Factory (renamed package ui): asked for a body converter per
 * type; null means this factory does not handle the type.
 */
package ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public Converter<?, ?> responseBodyConverter(Type type, Annotation[] annotations, TaskRunnable retrofit) throws Exception {
        return null;
    }

    public Converter<?, ?> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, TaskRunnable retrofit) throws Exception {
        return null;
    }
}
