// Stand-in for the navigation library's NamedNavArgument (renamed package navigation): an argument
// with its name.
package navigation

class NamedArgumentSpec(val name: String, val argument: ArgumentSpec)
