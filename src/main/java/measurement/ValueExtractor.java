/*
 * Function that casts its argument to ValueHolder and returns its value field.
 */
package measurement;

import java.util.function.Function;

public final class ValueExtractor implements Function
{
    @Override
    public final Object apply(final Object o) {
        return ((ValueHolder)o).value;
    }
}
