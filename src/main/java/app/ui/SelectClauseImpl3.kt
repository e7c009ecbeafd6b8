/*
 * Holds a clause object, a registration function and an optional factory for cancellation
 * handlers, and returns each one through Marker10's getters.
 */
package app.ui

/**
 * onCancellationConstructor defaults to null, so getCancelHandler can return null.
 */
class SelectClauseImpl3(
    private val clauseObject: Any?,
    private val regFunc: (Any?, ContinuationCallback<*>, Any?) -> Unit,
    private val onCancellationConstructor: ((ContinuationCallback<*>, Any?, Any?) -> (Throwable) -> Unit)? = null
) : Marker10 {
    /**
     * The process function is not a constructor parameter. Every instance takes it from
     * SelectDefaults.defaultProcessFunc() at construction.
     */
    private val processFunc: (Any?, Any?, Any?) -> Any? =  SelectDefaults.defaultProcessFunc()

    override fun getEmitter(): (Any?, ContinuationCallback<*>, Any?) -> Unit {
        return regFunc
    }

    override fun getTransform(): (Any?, Any?, Any?) -> Any? {
        return processFunc
    }

    override fun getSuspendResult(): Any? {
        return clauseObject
    }

    override fun getCancelHandler(): ((ContinuationCallback<*>, Any?, Any?) -> (Throwable) -> Unit)? {
        return onCancellationConstructor
    }
}
