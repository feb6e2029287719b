// Stand-in for the navigation library's Navigator (renamed package navigation): what navigates to
// one kind of destination, registered with a controller under its name.
package navigation

open class NavigatorBase(val name: String)
