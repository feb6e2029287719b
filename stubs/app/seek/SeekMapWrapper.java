/*
 * Stand-in for the media library's forwarding seek map (renamed package "app.seek"): it keeps the
 * owner whose positions it offsets and the seek map it forwards to.
 */
package app.seek;

import app.io.SeekTarget;

public class SeekMapWrapper implements SeekTarget {
    public final Object owner;
    public final SeekTarget delegate;
    public final SeekTarget seekMap;

    public SeekMapWrapper(Object owner, SeekTarget delegate, SeekTarget seekMap) {
        this.owner = owner;
        this.delegate = delegate;
        this.seekMap = seekMap;
    }
}
