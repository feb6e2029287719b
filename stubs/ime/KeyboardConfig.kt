// Stand-in for Compose's ImeOptions (renamed package ime): the action the keyboard's action key
// performs, as an ImeAction value.
package ime

class KeyboardConfig(val imeAction: Int)
