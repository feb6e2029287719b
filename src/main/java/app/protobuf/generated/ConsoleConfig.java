/*
 * Defines a message type with one boolean field, shouldAggregateConsoleErrors_, whose shared
 * default instance is built and passed to C_2.q at class initialization. The k method answers
 * method codes the same way as in AppConfig, but its builder case returns a FieldBuilder.
 */
package app.protobuf.generated;

import app.animation.LayoutMode;

import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;

public final class ConsoleConfig extends C_2 {

    private static final ConsoleConfig DEFAULT_INSTANCE;

    public static final int SHOULDAGGREGATECONSOLEERRORS_FIELD_NUMBER = 1;

    /**
     * Starts at Java's default false; nothing in this class assigns it.
     */
    private boolean shouldAggregateConsoleErrors_;

    private static volatile g0_2 PARSER;

    @Override
    public final Object k(int method) {
        switch (SchemaSwitchMap.switchMap[LayoutMode.ordinalOf(method)]) {
            case 1:
                return new ConsoleConfig();
            case 2:
                return new FieldBuilder(DEFAULT_INSTANCE);
            case 3:
                return new k0_2(DEFAULT_INSTANCE, "", new Object[]{"shouldAggregateConsoleErrors_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                g0_2 parser;
                // Double-checked locking: the volatile field and a second null check under the
                // class lock keep one shared B_2.
                if ((parser = PARSER) == null) {
                    synchronized (ConsoleConfig.class) {
                        if ((parser = PARSER) == null) {
                            parser = new B_2();
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Assigned before the C_2.q call, which receives it.
        DEFAULT_INSTANCE = new ConsoleConfig();
        C_2.q(ConsoleConfig.class, DEFAULT_INSTANCE);
    }
}
