package app.items

/** Wraps one ItemHolder. */
class ItemWrapper(val holder: ItemHolder)
