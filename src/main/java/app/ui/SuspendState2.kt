package app.ui

internal class SuspendState2 {
    var data: Any? = null
    var index: Int = 0
    var label: Int = 0
    var result: Any? = null
    var count: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of the label before re-entering
        label = label or Int.MIN_VALUE
        return runArraySuspend(null)
    }
}
