package app.lambdas

/** An indication drawn by a modifier node of its own (Compose's IndicationNodeFactory). */
interface IndicationNodeFactory : Indication
