/*
 * Four library ReactPackages merged into one class; kind selects the library. By their places in
 * MainReactNativeHost's autolinked (alphabetical) package list and the module lists left in
 * PackageModuleInfoProvider, kind 0 is react-native-blob-util (ReactNativeBlobUtil), 1
 * react-native-keyboard-controller (KeyboardController, StatusBarManager), 2 react-native-screens
 * (RNSModule) and 3 react-native-safe-area-context, whose module list the first commit doesn't hold.
 * The packages list their modules; the module classes of these libraries are not in the first
 * commit, so getModule finds none to make and the packages contribute no modules.
 */
package selectors

import app.modules.PackageModuleInfoProvider
import com.facebook.react.A_2
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class PackageSelector(private val kind: Int) : A_2() {

    override fun getModule(name: String, context: ReactApplicationContext): NativeModule? = null

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
        when (kind) {
            0 -> PackageModuleInfoProvider(1)
            1 -> PackageModuleInfoProvider(4)
            2 -> PackageModuleInfoProvider(7)
            else -> ReactModuleInfoProvider { emptyMap<String, ReactModuleInfo>() }
        }
}
