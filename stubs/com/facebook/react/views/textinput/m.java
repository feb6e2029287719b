/*
 * Stand-in for an obfuscated class of a renamed media library filed under
 * com.facebook.react.views.textinput (m): the track id generator an extractor's readers share.
 * a() moves to the next id, b() checks that a() was called, and e is the current id.
 */
package com.facebook.react.views.textinput;

public class m {
    private static final int UNSET = Integer.MIN_VALUE;

    private final int firstTrackId;
    private final int trackIdIncrement;
    public int e = UNSET;

    public m() {
        this(0, 1);
    }

    public m(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void a() {
        e = e == UNSET ? firstTrackId : e + trackIdIncrement;
    }

    public void b() {
        if (e == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
