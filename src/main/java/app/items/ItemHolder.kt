package app.items

/** Something an ItemWrapper is made for (DispatchLambda kind 0). */
class ItemHolder
