package app.interop.helpers

// The colour conversions between ARGB ints and native colours, called InteropHelpers by part of
// the code; one object (ColorConverter) does the work under both names.
typealias InteropHelpers = ColorConverter
