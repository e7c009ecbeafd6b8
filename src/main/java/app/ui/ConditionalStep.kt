/*
 * Pending step whose compute returns null when the condition holds, otherwise
 * ContinueAction.conditionFailed().
 */
package app.ui

internal class ConditionalStep(
    prev: LockFreeNode2,
    private val condition: () -> Boolean
) : PendingValue(prev) {
    override fun compute(prev: LockFreeNode2): Any? =
        if (condition()) null else ContinueAction.conditionFailed()
}
