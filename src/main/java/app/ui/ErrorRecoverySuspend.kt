package app.ui

// Suspend predicate that answers true for every error.
val errorRecovery: suspend (Throwable) -> Boolean = { true }
