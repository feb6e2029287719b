package pickview

// Marks a host the pick view composes into; the tree calls no member through this type.
interface Composer
