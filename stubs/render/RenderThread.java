/*
 * Stand-in for the camera preview's render thread (renamed package render): its handler takes the
 * messages the thread works on; hasCameraHandle tells whether a camera is attached.
 */
package render;

import android.os.Handler;
import android.os.HandlerThread;

public class RenderThread extends HandlerThread {
    public boolean hasCameraHandle;
    public Handler handler;

    public RenderThread() {
        super("RenderThread");
    }

    @Override
    protected void onLooperPrepared() {
        handler = new Handler(getLooper());
    }
}
