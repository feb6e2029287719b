// Stand-in for the scanning SDK's edit modes of the count map editor (renamed package bins); the
// tree names only the default one.
package bins

enum class EditMode {
    DEFAULT,
}
