// Stand-in for the navigation library's navigation options (renamed package navigation).
package navigation

class NavigationOptions(val singleTop: Boolean = false, val restoreState: Boolean = false)
