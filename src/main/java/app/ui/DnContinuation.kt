/*
 * Runs CollectionCollector.collectAll with a null argument and returns whatever it yields.
 */
package app.ui

internal object DnContinuation {
    suspend fun run(): Any? = CollectionCollector.collectAll(null)
}
