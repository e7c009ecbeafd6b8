/*
 * Singleton function object whose every invocation returns null.
 */
package app.ui

object NullProvider : () -> Nothing? {
    override fun invoke(): Nothing? {
        return null
    }
}
