// Stand-in for the scanning SDK's adapter (renamed package pelvodex) between a native check mode
// and the listener of its module: each session update reaches the listener with the module's public
// wrapper (made once) and session. The module is held weakly; once it is gone, updates are dropped.
package pelvodex

import app.wrapper3.ObjectWrapper
import app.wrapper3.PelvoDexListener
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDexListener
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDexSession
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
import frames.FrameData
import java.lang.ref.WeakReference

class PelvoDexListenerAdapter(
    private val listener: PelvoDexListener,
    module: PelvoDexModule,
) : NativePelvoDexListener() {
    private val moduleRef = WeakReference(module)

    override fun onSessionUpdated(mode: NativePelvoDex, session: NativePelvoDexSession, frameData: FrameData) {
        val module = moduleRef.get() ?: return
        val wrapper = module.activeCheck ?: ObjectWrapper(module)
        listener.onSessionUpdated(wrapper, module.session, frameData)
    }
}
