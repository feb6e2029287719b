/*
 * Defines a message type with one string field, appName_, whose shared default instance is built
 * and passed to C_2.q once at class initialization. Callers get builders from newBuilder or set
 * the field through setAppName, and k answers method codes with new instances, builders, schema
 * data, the default instance or one lazily built parser.
 */
package app.protobuf.generated;

import app.animation.LayoutMode;

import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;

public final class AppConfig extends C_2 {

    private static final AppConfig DEFAULT_INSTANCE;

    public static final int APPNAME_FIELD_NUMBER = 1;

    private String appName_ = "";

    private static volatile g0_2 PARSER;

    public static void setAppName(AppConfig config, String appName) {
        // getClass throws NullPointerException on a null appName, so the field is never set to
        // null.
        appName.getClass();
        config.appName_ = appName;
    }

    public static AppConfigBuilder newBuilder() {
        return (AppConfigBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object k(int method) {
        // Case numbers are SchemaSwitchMap entries for the translated code, not the raw code; any
        // entry outside 1 to 7 throws UnsupportedOperationException.
        switch (SchemaSwitchMap.switchMap[LayoutMode.ordinalOf(method)]) {
            case 1:
                return new AppConfig();
            case 2:
                return new AppConfigBuilder(DEFAULT_INSTANCE);
            case 3:
                return new k0_2(DEFAULT_INSTANCE, "", new Object[]{"appName_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                g0_2 parser;
                // Double-checked locking on the volatile PARSER means racing threads still store
                // just one B_2 and all return it.
                if ((parser = PARSER) == null) {
                    synchronized (AppConfig.class) {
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
        // The instance must exist before C_2.q receives it.
        DEFAULT_INSTANCE = new AppConfig();
        C_2.q(AppConfig.class, DEFAULT_INSTANCE);
    }
}
