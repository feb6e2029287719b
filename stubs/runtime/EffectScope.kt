// Stand-in for Compose's DisposableEffectScope as the renamed package runtime names it: the same
// scope that app.runtime.EffectScope stands in for, under its other name.
package runtime

typealias EffectScope = app.runtime.EffectScope
