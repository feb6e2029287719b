// Stand-in for a renamed library's two-way choice (package app.choice): whether it is selected,
// and the value for either case.
package app.choice

class ChoiceSpec(
    @JvmField val selected: Boolean,
    @JvmField val selectedValue: Any?,
    @JvmField val defaultValue: Any?
)
