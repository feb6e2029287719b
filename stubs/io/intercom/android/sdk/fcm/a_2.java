/*
 * Stand-in for io.intercom.android.sdk.fcm.a_2, an obfuscated merged-lambda class (the Intercom SDK's
 * package name was given to classes of several libraries): an int kind selects the role. The app
 * uses kind 7, the UIManagerProvider of its ReactNativeHost (MainReactNativeHost.getUIManagerProvider):
 * it makes a FabricUIManager with the host's view managers. Other kinds are roles of code this
 * stand-in doesn't hold. Kind 2 is a task continuation of crash reporting: told that sending a
 * report finished, it says whether the report went through.
 */
package io.intercom.android.sdk.fcm;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.bridge.UIManagerProvider;
import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.uimanager.ViewManagerRegistry;

public final class a_2 implements UIManagerProvider, tasks.Continuation {

    public final int kind;
    public final Object target;

    // Kind 15 (the media player's "video disabled" analytics event): target is the event time and
    // extra the decoder counters' session key handed to each listener.
    public final Object extra;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.extra = null;
    }

    public a_2(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public UIManager createUIManager(ReactApplicationContext context) {
        if (kind == 7) {
            ReactNativeHost host = (ReactNativeHost) target;
            ViewManagerRegistry registry =
                    new ViewManagerRegistry(host.getReactInstanceManager().getOrCreateViewManagers(context));
            return new FabricUIManager(context, registry);
        }
        throw new UnsupportedOperationException("a_2 kind " + kind + " is not a UIManagerProvider");
    }

    @Override
    public Object then(tasks.PendingTask task) {
        if (kind == 2) {
            return task.isSuccessful();
        }
        throw new UnsupportedOperationException("a_2 kind " + kind + " is not a task continuation");
    }
}
