package app.span

/** A modifier node that a focus move starts from, with the direction it moves in (app.focus.MoveDirection's values). */
class ComposeLayoutNode(@JvmField var direction: Int) : compose.ComposeLayoutNode()
