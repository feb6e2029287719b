// Stand-in for a mapping library's specification (renamed package app.mapping): the mapping an
// entry belongs to, by name.
package app.mapping

class MappingSpec(val name: String)
