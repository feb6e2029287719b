/*
 * Stand-in for io.intercom.android.sdk.survey.ui.questiontype.choice.h_2, an obfuscated merged-lambda
 * class (an int kind selects the role). The app uses kind 4 (MainApplication.reactHost): it adapts a
 * provider of C++ packages taking a ReactContext to the (ReactApplicationContext) -> CxxReactPackage
 * form the TurboModule delegate builder keeps. Other kinds are roles of code this stand-in doesn't hold.
 */
package io.intercom.android.sdk.survey.ui.questiontype.choice

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.runtime.cxxreactpackage.CxxReactPackage

class h_2(private val target: Any, private val kind: Int) : (ReactApplicationContext) -> CxxReactPackage {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: ReactApplicationContext): CxxReactPackage =
        when (kind) {
            4 -> (target as (ReactContext) -> CxxReactPackage)(context)
            else -> throw UnsupportedOperationException("h_2 kind $kind is not a C++ package provider")
        }
}
