// Stand-in for the dynamic-animation library's animated float property as ui.animation.Animation
// names it (renamed package property): each new value is handed to its dispatcher.
package property

class FloatPropertyWrapper(val dispatcher: Any?)
