/*
 * Pairs a d_2 value, held as mutex, with a j_2 subscriber that starts as null and can be replaced.
 */
package app.session

import crash.SessionSubscriber as j_2
import sh.d_2

data class Dependency(
    val mutex: d_2,
    var subscriber: j_2? = null
)
