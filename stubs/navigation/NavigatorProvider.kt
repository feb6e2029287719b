// Stand-in for the navigation library's NavigatorProvider (renamed package navigation): a
// controller's navigators by name; adding one replaces the one of the same name.
package navigation

class NavigatorProvider {
    val navigators = LinkedHashMap<String, NavigatorBase>()

    /** Registers navigator under its name; gives the one it replaced, or null. */
    fun add(navigator: NavigatorBase): NavigatorBase? = navigators.put(navigator.name, navigator)
}
