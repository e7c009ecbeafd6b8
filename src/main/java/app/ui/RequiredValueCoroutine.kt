/*
 * Passes a value through unchanged as a suspending function, rejecting null with an
 * IllegalArgumentException whose message ends with the owner flow's text and a period.
 */
package app.ui

private class RequiredValueCoroutine(
    private val owner: ValueFlow<Any?>
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        return value ?: throw IllegalArgumentException(
            KeyTable.decode("", (StepSeed.value() xor 0x314f).toShort()) + owner.toString() + '.'
        )
    }
}
