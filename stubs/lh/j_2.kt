// Stand-in for kotlinx.coroutines' Channel under an obfuscated name (package lh): the back progress
// channel that the predictive back handler reads as a flow, and a select clause's channel.
package lh

typealias j_2 = kotlinx.coroutines.channels.Channel<Any?>
