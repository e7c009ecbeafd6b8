/*
 * Collects values by passing each one to the wrapped suspend function; both methods call it the
 * same way.
 */
package app.ui

class FunctionFlowCollector(
    private val function: suspend (Any?) -> Unit
) : ValueCollector<Any?> {

    suspend fun emitWithContinuation(value: Any?) {
        function(value)
    }

    override suspend fun emit(value: Any?) = function(value)
}
