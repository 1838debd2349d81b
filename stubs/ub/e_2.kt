// Short name for kotlinx.coroutines.channels.SendChannel.
package ub

typealias e_2 = kotlinx.coroutines.channels.SendChannel<Any?>
