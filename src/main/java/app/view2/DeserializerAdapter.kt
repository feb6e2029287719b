package app.view2

/** What runs after a preview's subview is taken away (DispatchRunnable kind 0): destructor, nothing unless set. */
object DeserializerAdapter {
    @Volatile
    var destructor: () -> Unit = {}
}
