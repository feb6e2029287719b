package app.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import hub.EventEmitterHub;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The scanning SDK's extras package (ExtrasPackage in the app's package list): each React context
// registers a fresh handler of each kind in the shared hub, and a reload leaves none of the
// earlier context's behind.
@RunWith(RobolectricTestRunner.class)
public class BelritraPackageTest {

    private static List<Object> hubModules() {
        return new ArrayList<>(EventEmitterHub.Companion.getInstance().modules());
    }

    @Test
    public void aReloadReplacesEveryHandler() {
        // The hub is shared: handlers other packages registered earlier are not this package's.
        List<Object> before = hubModules();
        BelritraPackage extras = new BelritraPackage();
        List<NativeModule> modules = extras.createNativeModules(
                new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        assertEquals(10, modules.size());
        List<Object> first = hubModules();
        first.removeAll(before);
        Set<Class<?>> kinds = new HashSet<>();
        for (Object handler : first) {
            kinds.add(handler.getClass());
        }
        assertEquals(first.size(), kinds.size());

        extras.createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        List<Object> second = hubModules();
        second.removeAll(before);
        assertEquals(first.size(), second.size());
        for (Object handler : first) {
            assertFalse(handler.getClass().getName(), second.contains(handler));
        }
        assertTrue(second.size() >= 10);
    }
}
