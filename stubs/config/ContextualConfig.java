/*
 * Stand-in for a library's configuration bound to a context (renamed package "config"): the
 * context and the source its values come from.
 */
package config;

import android.content.Context;

public class ContextualConfig {
    public final Context context;
    public final ConfigSource source;

    public ContextualConfig(Context context, ConfigSource source) {
        this.context = context;
        this.source = source;
    }
}
