package app.ui

/** How a coroutine builder of the copies starts its coroutine: the served kotlinx type. */
typealias StartMode = kotlinx.coroutines.CoroutineStart
