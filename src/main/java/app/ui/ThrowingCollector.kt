/*
 * A collector whose every emit throws the stored error, ending collection.
 */
package app.ui

class ThrowingCollector(@JvmField val error: Throwable) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) = throw error
}
