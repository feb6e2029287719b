// Stand-in for Compose's @Composable marker. The build has no Compose compiler plugin: the tree's
// composables that run take their composer explicitly (app.recomposer.ComposerImpl), and the few first-commit
// files in source form only need the annotation to be known; nothing in the build composes them.
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class Composable
