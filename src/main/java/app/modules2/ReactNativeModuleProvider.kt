/*
 * Serves one slice of the app's React Native native code per instance, chosen by the integer
 * providerId given at construction. createNativeModules and createViewManagers switch on the same
 * id, so one id fixes both the modules and the view managers that the package hands to React
 * Native. Each id supplies exactly one of the two kinds: ids 0, 5, 13, 19 and 25 give only view
 * managers, and every other id gives only modules. Any id the switches do not list, negative or
 * above 27, yields the Bluetooth state module and no view managers.
 */
package app.modules2

import android.content.Context
import android.util.Log

import app.holder.ApplicationContextHolder

import cl.json.RNShareModule

import com.BV.LinearGradient.LinearGradientManager
import com.agontuk.RNFusedLocation.RNFusedLocationModule
import com.airbnb.android.react.lottie.LottieAnimationViewManager
import com.ca.fastapp.NfcModule
import com.ca.fastapp.TRModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.gantix.JailMonkey.JailMonkeyModule
import com.learnium.RNDeviceInfo.RNDeviceModule
import com.bravemex.plugins.react.BraveMexNativeModule
import com.lugg.RNCConfig.RNCConfigModule
import com.maximegerbe.reactnative.sharefile.ShareFile
import com.ninty.system.setting.SystemSetting
import com.ocetnik.timer.BackgroundTimerModule
import com.oktareactnative.OktaSdkBridgeModule
import com.reactnativecommunity.netinfo.NetInfoModule
import com.reactnativecommunity.picker.ReactDialogPickerManager
import com.reactnativecommunity.picker.ReactDropdownPickerManager
import com.reactnativelauncharguments.LaunchArgumentsModule
import com.reactnativepagerview.PagerViewViewManager
import com.rnbiometrics.ReactNativeBiometrics
import com.rnfs.RNFSManager
import com.sayem.keepawake.KCKeepAwake

import de.patwoz.rn.bluetoothstatemanager.RNBluetoothStateManagerModule

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule
import io.invertase.firebase.app.ReactNativeFirebaseAppModule
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule
import io.invertase.firebase.utils.ReactNativeFirebaseUtilsModule

import net.rhogan.rnsecurerandom.RNSecureRandomModule
import net.sleiv.rn.appsecurity.AppSecurityModule

import org.linusu.RNGetRandomValuesModule
import org.wonday.pdf.PdfManager

/**
 * providerId is a private val, so both methods of one instance answer for the same slice.
 */
class ReactNativeModuleProvider(private val providerId: Int) : ReactPackage {
    override fun createNativeModules(context: ReactApplicationContext): List<NativeModule> {
        // Every branch, including else, assigns the list, so reading it at the return does not
        // throw UninitializedPropertyAccessException.
        lateinit var nativeModules: List<NativeModule>
        when(providerId) {
            // Id 0 adds no modules; its contribution is the gradient view manager in
            // createViewManagers.
            0 -> {
                nativeModules = emptyList()
            }
            1 -> {
                // Branches differ in list type: some return a mutable ArrayList, others a
                // read-only listOf or emptyList, so callers can rely only on the List interface.
                nativeModules = ArrayList<NativeModule>().apply{
                    add(SystemSetting(context))
                }
            }
            2 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    add(BackgroundTimerModule(context))
                }
            }
            3 -> {
                nativeModules = listOf(
                   OktaSdkBridgeModule(context)
                )
            }
            4 -> {
                nativeModules = listOf(
                    RNFusedLocationModule(context)
                )
            }
            // Ids 5, 13, 19 and 25 also return no modules; each has a view manager instead.
            5 -> {
                nativeModules = emptyList()
            }
            6 -> {
                nativeModules = listOf(
                    NetInfoModule(context)
                )
            }
            7 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    add(ReactNativeFirebaseAnalyticsModule(context))
                }
            }
            8 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    // The holder is written only when it is empty, so the first context received
                    // is kept across later creations of this package.
                    if (ApplicationContextHolder.applicationContext == null) {
                        // The application context, not the React context passed in, is what gets
                        // stored.
                        val applicationContext: Context = context.applicationContext
                        Log.d("ReactNativeFirebaseApp", "received application context.")
                        ApplicationContextHolder.applicationContext = applicationContext
                    }
                    // Both Firebase modules are constructed after the holder has been filled on
                    // this path.
                    add(ReactNativeFirebaseAppModule(context))
                    add(ReactNativeFirebaseUtilsModule(context))
                }
            }
            9 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    add(ReactNativeFirebaseCrashlyticsModule(context))
                }
            }
            10 -> {
                nativeModules = listOf(
                    RNSecureRandomModule(context)
                )
            }
            11 -> {
                nativeModules = listOf(AppSecurityModule(context))
            }
            12 -> {
                nativeModules = listOf(LaunchArgumentsModule(context))
            }
            // Id 13 supplies only the pager view manager.
            13 -> {
                nativeModules = emptyList()
            }
            14 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    add(KCKeepAwake(context))
                }
            }
            15 -> {
                nativeModules = listOf(NfcModule(context))
            }
            16 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    add(TRModule(context))
                }
            }
            17 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    add(JailMonkeyModule(context, false))
                }
            }
            18 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    add(ShareFile(context))
                }
            }
            // Id 19 returns no modules; its two picker view managers come from createViewManagers.
            19 -> {
                nativeModules = emptyList()
            }
            20 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    add(ReactNativeBiometrics(context))
                }
            }
            21 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    add(RNFSManager(context))
                }
            }
            22 -> {
                nativeModules = listOf(RNGetRandomValuesModule(context))
            }
            23 -> {
                nativeModules = listOf(RNShareModule(context))
            }
            24 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    add(RNDeviceModule(context))
                }
            }
            25 -> {
                nativeModules = emptyList()
            }
            26 -> {
                nativeModules = ArrayList<NativeModule>().apply {
                    add(BraveMexNativeModule(context))
                }
            }
            27 -> {
                nativeModules = listOf(RNCConfigModule(context))
            }
            else -> {
                // Every id not listed above lands here, for example 28 or -1, and gets the
                // Bluetooth state module.
                nativeModules = listOf(
                    RNBluetoothStateManagerModule(context)
                )
            }
        }
        // Each call constructs new module objects, so repeated calls never return the same
        // instances.
        return nativeModules
    }
    /**
     * Mirrors the switch in createNativeModules; ids that returned modules return an empty list
     * here.
     */
    override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*, *>> {
        lateinit var viewManagers: List<ViewManager<*, *>>
        when(providerId){
            0 -> {
                viewManagers = listOf(
                    LinearGradientManager()
                )
            }
            1 -> {
                viewManagers = emptyList()
            }
            2 -> {
                viewManagers = emptyList()
            }
            3 -> {
                viewManagers = emptyList()
            }
            4 -> {
                viewManagers = emptyList()
            }
            5 -> {
                viewManagers = listOf(
                    LottieAnimationViewManager()
                )
            }
            6 -> {
                viewManagers = emptyList()
            }
            7 -> {
                viewManagers = emptyList()
            }
            8 -> {
                viewManagers = emptyList()
            }
            9 -> {
                viewManagers = emptyList()
            }
            10 -> {
                viewManagers = emptyList()
            }
            11 -> {
                viewManagers = emptyList()
            }
            12 -> {
                viewManagers = emptyList()
            }
            13 -> {
                viewManagers = listOf(
                    PagerViewViewManager()
                )
            }
            14 -> {
                // Id 14 returns an empty mutable list, with the same contents as emptyList().
                viewManagers = ArrayList<ViewManager<*, *>>().apply {
                }
            }
            15 -> {
                viewManagers = emptyList()
            }
            16 -> {
                viewManagers = emptyList()
            }
            17 -> {
                viewManagers = emptyList()
            }
            18 -> {
                viewManagers = emptyList()
            }
            19 -> {
                // Id 19 is the only id that supplies two view managers.
                viewManagers = ArrayList<ViewManager<*, *>>().apply {
                    add(ReactDialogPickerManager())
                    add(ReactDropdownPickerManager())
                }
            }
            20 -> {
                viewManagers = emptyList()
            }
            21 -> {
                // listOf() with no arguments is another empty list, like the neighboring branches.
                viewManagers = listOf()
            }
            22 -> {
                viewManagers = emptyList()
            }
            23 -> {
                viewManagers = emptyList()
            }
            24 -> {
                viewManagers = emptyList()
            }
            25 -> {
                viewManagers = ArrayList<ViewManager<*, *>>().apply {
                    // PdfManager is the only view manager here built with the context; the others
                    // take no arguments.
                    add(PdfManager(context))
                }
            }
            26 -> {
                viewManagers = emptyList()
            }
            27 -> {
                viewManagers = emptyList()
            }
            else -> {
                // Unlisted ids, which get the Bluetooth module, supply no view managers.
                viewManagers = emptyList()
            }
        }
        return viewManagers
    }
}
