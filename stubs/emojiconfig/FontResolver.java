// Stand-in for emoji2's default config lookup (renamed package emojiconfig): finds an installed
// system app that provides the emoji font and makes the config that loads from it.
package emojiconfig;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import emoji.ProviderState;

import java.util.List;

public class FontResolver {
    static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    /** The loader of the emoji font from the provider found. */
    public final ProviderState provider;

    public FontResolver(ProviderState provider) {
        this.provider = provider;
    }

    /** The config for the first system font provider app; null when none is installed. */
    public static FontResolver createConfig(Context context) {
        List<ResolveInfo> found = context.getPackageManager()
                .queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0);
        for (ResolveInfo info : found) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new FontResolver(new ProviderState(context, provider.authority, provider.packageName));
            }
        }
        return null;
    }
}
