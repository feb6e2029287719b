/*
 * Stand-in for Play services' dynamite module versions (renamed package "versions"): the version of
 * a module bundled with the app and the one installed with Play services.
 */
package versions;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
