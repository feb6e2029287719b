// Stand-in for Compose's DialogProperties (renamed package dialog): a dialog's options. Nothing in
// the tree reads them.
package dialog

class DialogOptions
