/*
 * Returns a fresh map from module name to ReactModuleInfo, chosen by the integer given at
 * construction. Indexes 0 to 9 each select fixed entries, and any other value yields the
 * permissions entry. Most entries are literal, with the same string as key, name and class name.
 * Index 6 instead takes its name and flags from the ReactModule annotation on the gesture-handler
 * module class.
 */
package app.modules

import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.swmansion.gesturehandler.react.RNGestureHandlerModule

/**
 * moduleNames is an index, not a list of names. 0 to 9 select a case below, and everything else
 * the default.
 */
class PackageModuleInfoProvider(private val moduleNames: Int) : ReactModuleInfoProvider {
    override fun getReactModuleInfos(): Map<String, ReactModuleInfo> =
        when (moduleNames) {
            0 -> hashMapOf("MmkvPlatformContext" to ReactModuleInfo(
                "MmkvPlatformContext",
                "MmkvPlatformContext",
                false,
                false,
                false,
                true,
                0
            ))

            // The six-argument form takes the name, the class name, canOverrideExistingModule,
            // needsEagerInit, isCxxModule and a final flag, in the order the annotation case uses.
            // Here every flag is false except the last.
            1 -> hashMapOf(
                "ReactNativeBlobUtil" to ReactModuleInfo(
                    "ReactNativeBlobUtil",
                    "ReactNativeBlobUtil",
                    false,
                    false,
                    false,
                    true
                )
            )

            2 -> hashMapOf("RNVectorIcons" to ReactModuleInfo(
                "RNVectorIcons",
                "RNVectorIcons",
                false,
                false,
                false,
                true,
                0
            ))

            3 -> hashMapOf("RNCWebViewModule" to ReactModuleInfo(
                "RNCWebViewModule",
                "RNCWebViewModule",
                false,
                false,
                false,
                true,
                0
            ))

            // The only index that returns two entries. StatusBarManager alone sets
            // canOverrideExistingModule to true.
            4 -> hashMapOf(
                "KeyboardController" to ReactModuleInfo(
                    "KeyboardController",
                    "KeyboardController",
                    false,
                    false,
                    false,
                    true
                ),
                "StatusBarManager" to ReactModuleInfo(
                    "StatusBarManager",
                    "StatusBarManager",
                    true,
                    false,
                    false,
                    true
                )
            )

            5 -> hashMapOf("RNHapticFeedback" to ReactModuleInfo(
                "RNHapticFeedback",
                "RNHapticFeedback",
                false,
                false,
                false,
                true,
                0
            ))

            6 -> {
                // The !! throws NullPointerException if the class carries no ReactModule
                // annotation, so this case depends on that annotation being present at runtime.
                val annotation =
                    RNGestureHandlerModule::class.java.getAnnotation(ReactModule::class.java)!!

                // The name comes from the annotation, but the class name is the fully qualified
                // Java class name, so both can differ from the map key.
                mutableMapOf(
                    "RNGestureHandlerModule" to ReactModuleInfo(
                        annotation.name, RNGestureHandlerModule::class.java.name,
                        annotation.canOverrideExistingModule,
                        annotation.needsEagerInit,
                        annotation.isCxxModule,
                        true
                    )
                )
            }

            7 -> hashMapOf("RNSModule" to ReactModuleInfo(
                "RNSModule",
                "RNSModule",
                false,
                false,
                false,
                true,
                0
            ))

            8 -> hashMapOf("RNBootSplash" to ReactModuleInfo(
                "RNBootSplash",
                "RNBootSplash",
                false,
                false,
                false,
                true,
                0
            ))

            9 -> hashMapOf("RNLocalize" to ReactModuleInfo("RNLocalize", "RNLocalize", false, false, false, true, 0))

            else -> hashMapOf("RNPermissions" to ReactModuleInfo(
                "RNPermissions",
                "RNPermissions",
                false,
                false,
                false,
                true,
                0
            ))
        }
}
