package app.pelvodex.annotation

import app.actionmenu.ActionButton

/**
 * The buttons of a popover, by id: the map an ActionMenu keeps its buttons in, made for the
 * annotation they belong to (kind 0 is the popover annotation).
 */
class PopoverButtons(val annotation: Any, val kind: Int) : LinkedHashMap<Int, ActionButton>()
