/*
 * Supplies a new all-null array with one slot per given flow.
 */
package app.ui

class NewArrayLambda(private val flows: Array<ValueFlow<*>>): () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls<Any>(this.flows.size)
    }
}
