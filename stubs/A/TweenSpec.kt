// Compose's TweenSpec under its renamed package A: the first commit holds it as app.animation.TweenSpec.
package A

typealias TweenSpec = app.animation.TweenSpec
