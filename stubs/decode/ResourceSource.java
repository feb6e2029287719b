/*
 * Stand-in for the image loader's resource source metadata (renamed package "decode"): an image
 * read from an app resource, with the density of the resource's folder.
 */
package decode;

import metadata.SourceMetadata;

public class ResourceSource extends SourceMetadata {
    public final String packageName;
    public final int resId;
    public final int density;

    public ResourceSource(String packageName, int resId, int density) {
        this.packageName = packageName;
        this.resId = resId;
        this.density = density;
    }
}
