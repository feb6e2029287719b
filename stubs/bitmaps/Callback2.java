/*
 * Stand-in for the image library's bitmap callback (bitmaps is a renamed library package): takes
 * one bitmap produced for the caller.
 */
package bitmaps;

public interface Callback2 {
    void consumeBitmap(Object bitmap);
}
