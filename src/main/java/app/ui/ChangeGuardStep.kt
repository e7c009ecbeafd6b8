@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

// Lets the step go on only while the target still holds the expected state.
class ChangeGuardStep(
    node: LockFreeNode2,
    private val target: ChildJob,
    private val expected: Any?
) : PendingValue(node) {
    override fun compute(node: LockFreeNode2): Any? {
        return if (target.state === expected) null else ContinueAction.conditionFailed()
    }
}
