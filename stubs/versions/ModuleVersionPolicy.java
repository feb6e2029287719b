/*
 * Stand-in for Play services' dynamite module version policy (renamed package "versions"): picks
 * the local or the remote copy of a module from their versions.
 */
package versions;

import android.content.Context;

import versionresult.VersionSelection;

public interface ModuleVersionPolicy {
    VersionSelection compareResources(Context context, String moduleId, ModuleVersions versions);
}
