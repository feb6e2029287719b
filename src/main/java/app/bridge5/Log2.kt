package app.bridge5

/** The value a ValueLambda hands back, whatever its kind. */
interface Log2
