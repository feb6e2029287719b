// Stand-in for the scanning SDK's listener of edits in the count map editor (renamed package
// bins); the tree calls none of its members.
package bins

interface OnEditListener
