package kb

/** A tap on a check info annotation's footer (kind 1) or header (kind 2), told to its presenter. */
class AnnotationTapCallback(private val annotation: PelvoDexViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        annotation.presenter.elementTapped(annotation, kind == 2)
    }
}
