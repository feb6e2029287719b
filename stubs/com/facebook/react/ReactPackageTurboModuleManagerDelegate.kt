/*
 * Stand-in for com.facebook.react.ReactPackageTurboModuleManagerDelegate (React Native): finds an
 * instance's native modules in its packages. A package that lists its modules (A_2, React Native's
 * BaseReactPackage) makes each one by name through getModule; any other package gives its
 * createNativeModules list. Modules are kept by getName() in package order; a second module of a
 * name is an error unless it may override the first. The C++ packages are made from their
 * providers and kept, as there is no C++ side to hand them to.
 */
package com.facebook.react

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.runtime.cxxreactpackage.CxxReactPackage

open class ReactPackageTurboModuleManagerDelegate(
    val reactApplicationContext: ReactApplicationContext,
    packages: List<ReactPackage>,
    cxxReactPackageProviders: List<(ReactApplicationContext) -> CxxReactPackage> = emptyList()
) {
    private val modules = LinkedHashMap<String, NativeModule>()

    val cxxReactPackages: List<CxxReactPackage> = cxxReactPackageProviders.map { it(reactApplicationContext) }

    init {
        for (reactPackage in packages) {
            if (reactPackage is A_2) {
                val infos = reactPackage.getReactModuleInfoProvider().getReactModuleInfos()
                for ((name, info) in infos) {
                    val module = reactPackage.getModule(name, reactApplicationContext) ?: continue
                    put(module, info.canOverrideExistingModule())
                }
            } else {
                for (module in reactPackage.createNativeModules(reactApplicationContext)) {
                    put(module, module.canOverrideExistingModule())
                }
            }
        }
    }

    private fun put(module: NativeModule, canOverride: Boolean) {
        val name = module.name
        val existing = modules[name]
        check(existing == null || canOverride) {
            "Native module $name tried to override ${existing!!.javaClass.name}. Check the packages for duplicates."
        }
        modules[name] = module
    }

    /** The modules by name, in the order the packages gave them. */
    fun getModules(): Map<String, NativeModule> = LinkedHashMap(modules)

    fun getModule(name: String): NativeModule? = modules[name]

    abstract class Builder {
        private var packages: List<ReactPackage>? = null
        private var context: ReactApplicationContext? = null

        fun setPackages(packages: List<ReactPackage>): Builder {
            this.packages = ArrayList(packages)
            return this
        }

        fun setReactApplicationContext(context: ReactApplicationContext): Builder {
            this.context = context
            return this
        }

        fun build(): ReactPackageTurboModuleManagerDelegate {
            val context = checkNotNull(context) { "The ReactApplicationContext must be set before build()" }
            val packages = checkNotNull(packages) { "The packages must be set before build()" }
            return build(context, packages)
        }

        protected abstract fun build(
            context: ReactApplicationContext,
            packages: List<ReactPackage>
        ): ReactPackageTurboModuleManagerDelegate
    }
}
