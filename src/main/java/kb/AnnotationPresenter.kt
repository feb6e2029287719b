package kb

/** Hears taps on a check info annotation: the whole annotation, or its header or footer. */
interface AnnotationPresenter {
    fun annotationTapped(annotation: PelvoDexViewModel)

    fun elementTapped(annotation: PelvoDexViewModel, header: Boolean)

    companion object {
        /** The presenter of an annotation nobody presents: taps go nowhere. */
        val NONE: AnnotationPresenter = object : AnnotationPresenter {
            override fun annotationTapped(annotation: PelvoDexViewModel) = Unit

            override fun elementTapped(annotation: PelvoDexViewModel, header: Boolean) = Unit
        }
    }
}
