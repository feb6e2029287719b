// Stand-in for Compose's ImeOptions (renamed package "input"): the keyboard options a text input
// session starts with.
package input

class InputOptions
