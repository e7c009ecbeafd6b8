package app.ui

// Lets the step go on only while the target still holds the expected state.
class ChangeGuardStep(
    node: LockFreeNode2,
    private val target: ChildJob,
    private val expected: Any?
) : PendingValue(node) {
    override fun compute(node: LockFreeNode2): Any? {
        return if (target.currentState() === expected) null else ContinueAction.conditionFailed()
    }
}
