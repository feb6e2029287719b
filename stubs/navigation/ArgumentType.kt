// Stand-in for the navigation library's NavType (renamed package navigation): the type of a
// destination's argument, by name; fromValue infers it from a default value.
package navigation

class ArgumentType<T>(val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val IntType = ArgumentType<Int>("integer")

        @JvmField
        val LongType = ArgumentType<Long>("long")

        @JvmField
        val FloatType = ArgumentType<Float>("float")

        @JvmField
        val BoolType = ArgumentType<Boolean>("boolean")

        @JvmField
        val StringType = ArgumentType<String?>("string")

        /** The type of value; strings, null and anything else not listed are strings. */
        @JvmStatic
        fun fromValue(value: Any?): ArgumentType<*> = when (value) {
            is Int -> IntType
            is Long -> LongType
            is Float -> FloatType
            is Boolean -> BoolType
            else -> StringType
        }
    }
}
