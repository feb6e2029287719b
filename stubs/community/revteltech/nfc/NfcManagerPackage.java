/*
 * Stand-in for community.revteltech.nfc.NfcManagerPackage (react-native-nfc-manager, npm only): the
 * ReactPackage that registers the NFC module (NfcManager), which reads and writes NFC tags.
 *
 * The tree only constructs the package (MainReactNativeHost.getPackages). The library's modules and
 * view managers are not in this tree and nothing in it calls them, so the stand-in package
 * contributes none: JavaScript calls to them find no module here.
 */
package community.revteltech.nfc;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class NfcManagerPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }

    @Override
    public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }
}
