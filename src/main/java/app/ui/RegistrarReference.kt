/*
 * Function object that passes a registrar, a continuation callback and a value on to
 * DelayedResume.resumeScheduled. invoke and call do the same thing.
 */
package app.ui

internal object RegistrarReference : (DelayedResume, ContinuationCallback<*>, Any?) -> Unit {
    override fun invoke(
        registrar: DelayedResume,
        instance: ContinuationCallback<*>,
        value: Any?
    ) {
        call(registrar, instance, value)
    }

    fun call(
        registrar: DelayedResume,
        instance: ContinuationCallback<*>,
        value: Any?
    ) {
        DelayedResume.resumeScheduled(registrar, instance, value)
    }
}
