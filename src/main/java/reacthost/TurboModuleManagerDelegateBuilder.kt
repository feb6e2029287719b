/*
 * The app's TurboModule delegate builder: MainApplication adds providers of C++ packages to
 * cxxReactPackages, and build() makes a delegate over the app's packages and those providers.
 */
package reacthost

import com.facebook.react.ReactPackage
import com.facebook.react.ReactPackageTurboModuleManagerDelegate
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.runtime.cxxreactpackage.CxxReactPackage

class TurboModuleManagerDelegateBuilder : ReactPackageTurboModuleManagerDelegate.Builder() {

    val cxxReactPackages: MutableList<(ReactApplicationContext) -> CxxReactPackage> = ArrayList()

    override fun build(
        context: ReactApplicationContext,
        packages: List<ReactPackage>
    ): ReactPackageTurboModuleManagerDelegate =
        ReactPackageTurboModuleManagerDelegate(context, packages, ArrayList(cxxReactPackages))
}
