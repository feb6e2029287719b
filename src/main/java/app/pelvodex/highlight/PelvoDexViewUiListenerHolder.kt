package app.pelvodex.highlight

// Marks a listener the check view's UI holds on to; the tree calls no member through this type.
interface PelvoDexViewUiListenerHolder
