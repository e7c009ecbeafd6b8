package app.ui

/** The marker that a lock-free list step returns when its condition no longer holds. */
internal object ContinueAction {
    private val CONDITION_FALSE = Any()

    fun conditionFailed(): Any = CONDITION_FALSE
}
