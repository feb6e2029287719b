/*
 * Stand-in for an ExoPlayer renderer event (renamed package "audio"): its kind and data.
 */
package audio;

public class RendererEvent {
    public final int kind;
    public final Object data;

    public RendererEvent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
}
