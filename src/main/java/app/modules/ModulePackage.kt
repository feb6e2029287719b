/*
 * Picks, by the integer type fixed at construction, which React Native module and view managers
 * one package instance supplies. getModule builds a module only when the requested name matches
 * the single name served for that type. createNativeModules and createViewManagers give their own
 * lists for types 2 and 3 and otherwise use the inherited ones. getReactModuleInfoProvider returns
 * the provider describing that same module. Type 3 also stores the context in the shared companion
 * reactContext.
 */
package app.modules

import app.clipboard.ClipboardModuleInfoProvider
import com.facebook.react.A_2
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.uimanager.ViewManager
import com.henninghall.date_picker.DatePickerManager
import com.henninghall.date_picker.DatePickerModule
import com.mkuczera.RNReactNativeHapticFeedbackModule
import com.mrousavy.mmkv.MmkvPlatformContextModule
import com.oblador.vectoricons.VectorIconsModule
import com.reactnativecommunity.webview.RNCWebViewManager
import com.reactnativecommunity.webview.RNCWebViewModule
import com.zoontek.rnbootsplash.RNBootSplashModule
import com.zoontek.rnlocalize.RNLocalizeModule
import com.zoontek.rnpermissions.RNPermissionsModule
import java.util.Arrays

/**
 * type: 0 to 6 each select one module, and any other value, negatives included, falls into the
 * permissions branch.
 */
class ModulePackage(private val type: Int) : A_2() {
    override fun createNativeModules(context: ReactApplicationContext): MutableList<NativeModule> =
        when (type) {
            // Only type 3 builds its own module list here, and every other type gets the inherited
            // list.
            3 -> mutableListOf(DatePickerModule(context))
            else -> super.createNativeModules(context)
        }

    override fun createViewManagers(context: ReactApplicationContext): MutableList<ViewManager<*, *>> =
        when (type) {
            // Type 2 supplies the web view manager and type 3 the date picker manager, and other
            // types use the inherited result.
            2 -> mutableListOf(RNCWebViewManager())
            3 -> {
                // reactContext is written both here and in getModule, so it is set whichever of
                // the two runs first for type 3.
                ModulePackage.reactContext = context
                Arrays.asList<ViewManager<*, *>>(DatePickerManager())
            }

            else -> super.createViewManagers(context)
        }

    /**
     * Returns null when the name differs from the one module this type serves, so each instance
     * answers for at most one name.
     */
    override fun getModule(name: String, context: ReactApplicationContext): NativeModule? {
        when (type) {
            0 -> {
                if (name == "MmkvPlatformContext") {
                    return MmkvPlatformContextModule(context)
                }
                return null
            }

            1 -> {
                if (name == "RNVectorIcons") {
                    return VectorIconsModule(context)
                }
                return null
            }

            2 -> {
                if (name == "RNCWebViewModule") {
                    return RNCWebViewModule(context)
                } else {
                    return null
                }
            }

            3 -> {
                if (name == "RNDatePicker") {
                    ModulePackage.reactContext = context
                    return DatePickerModule(context)
                }
                return null
            }

            4 -> {
                if (name == "RNHapticFeedback") {
                    return RNReactNativeHapticFeedbackModule(context)
                }
                return null
            }

            5 -> {
                if (name == "RNBootSplash") {
                    return RNBootSplashModule(context)
                }
                return null
            }

            6 -> {
                if (name == "RNLocalize") {
                    return RNLocalizeModule(context)
                }
                return null
            }

            else -> {
                if (name == "RNPermissions") {
                    return RNPermissionsModule(context)
                }
                return null
            }
        }
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
        when (type) {
            // The provider index is not the type. Type 1 maps to index 2 (RNVectorIcons), type 2
            // to 3 (RNCWebViewModule), types 4 to 6 to 5, 8 and 9, and any other type to 10, which
            // lands in the provider's default branch. Type 3 uses a separate clipboard provider.
            0 -> PackageModuleInfoProvider(0)
            1 -> PackageModuleInfoProvider(2)
            2 -> PackageModuleInfoProvider(3)
            3 -> ClipboardModuleInfoProvider(1)
            4 -> PackageModuleInfoProvider(5)
            5 -> PackageModuleInfoProvider(8)
            6 -> PackageModuleInfoProvider(9)
            else -> PackageModuleInfoProvider(10)
        }

    companion object {
        /**
         * Shared by all instances and written only on the type-3 paths. Because it is lateinit,
         * reading it before either path runs throws UninitializedPropertyAccessException.
         */
        lateinit var reactContext: ReactApplicationContext
    }
}
