@file:Suppress("DEPRECATION")

package app.ui

/** The scope of an actor's block (CoroutineScope, ReceiveChannel, its channel): the served kotlinx type. */
public typealias ChannelSource<E> = kotlinx.coroutines.channels.ActorScope<E>
