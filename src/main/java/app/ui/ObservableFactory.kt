/*
 * Returns the ExecutorResource that forCode gives for code 1 and the document id.
 */
package app.ui

internal object ObservableFactory {
    @JvmStatic
    fun create(documentId: String): ExecutorResource {
        val result = forCode(1, documentId)
        val handler = result
        return handler
    }
}
