package graphics

// Compose's SolidColor brush: paints with one colour (a packed Compose colour).
class SolidFill(val color: Long)
