package app.ui

fun isPoolThread(thread: Thread): Boolean = thread is PoolWorkerThread

fun isOwnedThread(thread: Thread): Boolean = thread is PoolWorkerThread && (thread.phase === Phase.owned)
