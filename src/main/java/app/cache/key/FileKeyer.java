/*
 * Turns a File into a cache key: its path, plus ':' and its last-modified time when
 * includeLastModified is set, so an edited file gets a new key.
 */
package app.cache.key;

import java.io.File;

import v4.CacheOptions;

public final class FileKeyer implements CacheKeyFactory {
    public final boolean includeLastModified;

    public FileKeyer(boolean includeLastModified) {
        this.includeLastModified = includeLastModified;
    }

    @Override
    public final String key(Object data, CacheOptions options) {
        File file = (File) data;
        return includeLastModified ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
