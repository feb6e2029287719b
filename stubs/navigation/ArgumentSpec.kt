// Stand-in for the navigation library's NavArgument (renamed package navigation): an argument's
// type, whether it may be null, and its default value if one was given.
package navigation

class ArgumentSpec(
    val type: ArgumentType<*>?,
    val isNullable: Boolean,
    val defaultValue: Any?,
    val isDefaultValuePresent: Boolean
)
