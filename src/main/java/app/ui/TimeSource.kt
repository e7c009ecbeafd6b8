package app.ui

/**
 * The base time source. Implementers have to override [timeMillis].
 */
abstract class TimeSource {
    abstract fun timeMillis(): Long
}
