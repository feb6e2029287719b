// Compose's node draw scope under a second renamed package (app.node): the same as app.layout's.
package app.node

typealias NodeDrawScope = app.layout.NodeDrawScope
