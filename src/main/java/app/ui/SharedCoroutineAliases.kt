package app.ui

// The channel ends that RepeatCollectLambda (a drop operator) reads from and sends to: the served kotlinx types.
typealias ReceiveSource = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias SendScope = kotlinx.coroutines.channels.ProducerScope<Any?>
