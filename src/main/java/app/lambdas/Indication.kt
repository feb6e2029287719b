package app.lambdas

/** What a clickable component shows while pressed (Compose's Indication). */
interface Indication
