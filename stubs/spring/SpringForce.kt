// Stand-in for the dynamic-animation library's SpringForce as ui.animation.Animation names it
// (renamed package spring): the spring's rest position, which a cancelled animation's pending value
// becomes.
package spring

class SpringForce(var finalPosition: Float, val kind: Int)
