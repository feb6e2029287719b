// Stand-in for Compose's press interaction (renamed package "interaction"): the marker a pressed
// state holds.
package interaction

class PressMarker
