package app.bridge5

/**
 * An obfuscated helper of the scanning bridge chosen by kind (name kept): kind 1 is the settings
 * deserializer a spark scan mode keeps; the drawable factory holds one as its XML drawable factory.
 */
class e_2(@JvmField val kind: Int)
