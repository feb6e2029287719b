package belritra.reactpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import capture.frame.CoreModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import hub.EventEmitterHub;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The scanning SDK's core package (AddonsPackage in the app's package list): its modules and view
// manager, and the hub that keeps one configured core module per React context.
@RunWith(RobolectricTestRunner.class)
public class BelritraReactPackageTest {

    private static List<Object> coreModules() {
        List<Object> found = new ArrayList<>();
        for (Object module : EventEmitterHub.Companion.getInstance().modules()) {
            if (module instanceof CoreModule) {
                found.add(module);
            }
        }
        return found;
    }

    @Test
    public void eachContextReplacesTheCoreModuleAndViewManager() {
        BelritraReactPackage reactPackage = new BelritraReactPackage();
        ReactApplicationContext first = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        List<NativeModule> modules = reactPackage.createNativeModules(first);
        List<ViewManager<?, ?>> managers = reactPackage.createViewManagers(first);
        assertEquals(1, modules.size());
        assertEquals(1, managers.size());
        Object firstCore = coreModules().get(0);
        assertSame(managers.get(0), reactPackage.getViewManagers().values().iterator().next());

        // A reload: the hub drops the earlier context's core module, the map the earlier manager.
        ReactApplicationContext second = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        reactPackage.createNativeModules(second);
        List<ViewManager<?, ?>> secondManagers = reactPackage.createViewManagers(second);
        assertEquals(1, coreModules().size());
        assertNotSame(firstCore, coreModules().get(0));
        assertEquals(1, reactPackage.getViewManagers().size());
        assertSame(secondManagers.get(0), reactPackage.getViewManagers().values().iterator().next());
    }
}
