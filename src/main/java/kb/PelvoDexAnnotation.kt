package kb

import app.pelvodex.annotation.TriggerableAnnotation

/**
 * The annotations a PelvoDex highlight can carry: an info view model, a status icon or a popover.
 * Sealed so that building each one's view covers them all.
 */
sealed interface PelvoDexAnnotation : TriggerableAnnotation
