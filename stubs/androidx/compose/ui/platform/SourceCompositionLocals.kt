// Stand-in for Compose UI's LocalView and LocalContext as source-form code reads them: the view that
// hosts the content and its context. Neither has a default; reading one that no host provided fails
// as the library's does.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalView: ProvidableCompositionLocal<View> =
    ProvidableCompositionLocal("LocalView") { throw IllegalStateException("CompositionLocal LocalView not present") }

val LocalContext: ProvidableCompositionLocal<Context> =
    ProvidableCompositionLocal("LocalContext") { throw IllegalStateException("CompositionLocal LocalContext not present") }
