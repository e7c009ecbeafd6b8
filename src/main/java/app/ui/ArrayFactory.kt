/*
 * Hands out a new null-filled array with one slot per flow on each call.
 */
package app.ui

class ArrayFactory(internal val flows: Array<out ValueFlow<Any>>, ) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls<Any>(flows.size)
    }
}
