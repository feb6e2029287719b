// Stand-in for the scanning SDK's DataCaptureContextListener (renamed package app.context): told
// when the frame source of a data capture context changes.
package app.context;

import com.belritra.datacapture.core.source.FrameSource;

public interface DataCaptureContextListener {
    void onFrameSourceChanged(DataCaptureContext context, FrameSource frameSource);
}
