// Stand-in for a UI toolkit's local lifecycle owner (androidx.compose.ui.platform): the composition
// local that provides the lifecycle owner of the content.
package androidx.compose.ui.platform

import a0.ProvidableCompositionLocal

val LocalLifecycleOwner: ProvidableCompositionLocal = ProvidableCompositionLocal("LocalLifecycleOwner")
