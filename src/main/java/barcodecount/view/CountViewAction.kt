package barcodecount.view

/** An action of the count view, by code (2: exit); running it records it on the view. */
class CountViewAction(val owner: CountViewOwner, val code: Int) : Runnable {
    override fun run() {
        owner.performedActions.add(code)
    }
}
