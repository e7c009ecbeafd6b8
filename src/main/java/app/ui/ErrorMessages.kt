/*
 * Message extraction that always yields null, whatever body it is given.
 */
package app.ui

internal object ErrorMessages {

    @JvmStatic
    fun extractMessage(body: PriorityProvider?): String? = null
}
