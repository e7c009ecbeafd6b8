package app.ui

/** Holds a single process-wide boolean flag. */
object FlagHolder {
    var enabled: Boolean = false
}
