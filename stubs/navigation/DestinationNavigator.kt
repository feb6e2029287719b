// Stand-in for the navigation library's navigator (renamed package navigation): navigate gives the
// destination it ends up at (the one asked for, unless a redirect maps it to another; null when it
// cannot go there); state() gives the controller it belongs to.
package navigation

class DestinationNavigator(private val controller: NavController) {
    private val redirects = HashMap<Destination, Destination?>()

    fun redirect(from: Destination, to: Destination?) {
        redirects[from] = to
    }

    fun navigate(destination: Destination): Destination? =
        if (redirects.containsKey(destination)) redirects[destination] else destination

    fun state(): State = State(controller)

    class State(val controller: NavController)
}
