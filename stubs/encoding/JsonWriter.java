/*
 * Stand-in for Firebase's JSON object encoder context (encoding is the renamed package): writes an
 * object as JSON, using the configured encoders for types that are not plain JSON values.
 */
package encoding;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;
import java.util.function.Function;

public final class JsonWriter {
    private final android.util.JsonWriter output;
    private final Map<Class<?>, Function<Object, Object>> encoders;
    private final Map<Class<?>, Function<Object, String>> valueEncoders;
    private final Function<Object, Object> fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonWriter(Writer writer, Map<Class<?>, Function<Object, Object>> encoders,
            Map<Class<?>, Function<Object, String>> valueEncoders, Function<Object, Object> fallbackEncoder,
            boolean ignoreNulls) {
        this.output = new android.util.JsonWriter(writer);
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /** The buffered JSON stream; flush it to see the text in the writer. */
    public android.util.JsonWriter getOutput() {
        return output;
    }

    public void write(Object obj) throws IOException {
        if (obj == null) {
            output.nullValue();
        } else if (obj instanceof String) {
            output.value((String) obj);
        } else if (obj instanceof Boolean) {
            output.value((Boolean) obj);
        } else if (obj instanceof Number) {
            output.value((Number) obj);
        } else if (obj instanceof Map) {
            output.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                if (entry.getValue() == null && ignoreNulls) {
                    continue;
                }
                output.name(String.valueOf(entry.getKey()));
                write(entry.getValue());
            }
            output.endObject();
        } else if (obj instanceof Iterable) {
            output.beginArray();
            for (Object item : (Iterable<?>) obj) {
                write(item);
            }
            output.endArray();
        } else if (obj.getClass().isArray()) {
            output.beginArray();
            int length = Array.getLength(obj);
            for (int i = 0; i < length; i++) {
                write(Array.get(obj, i));
            }
            output.endArray();
        } else {
            writeEncoded(obj);
        }
    }

    private void writeEncoded(Object obj) throws IOException {
        Function<Object, Object> encoder = encoders.get(obj.getClass());
        if (encoder != null) {
            write(encoder.apply(obj));
            return;
        }
        Function<Object, String> valueEncoder = valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            output.value(valueEncoder.apply(obj));
            return;
        }
        if (fallbackEncoder != null) {
            write(fallbackEncoder.apply(obj));
            return;
        }
        throw new IOException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }

    /** Ends the document: whatever is buffered goes out to the writer. */
    public void endDocument() throws IOException {
        output.flush();
    }
}
