/*
 * Forwards values to the collector unless they are TextDescriptor instances. Returns false after
 * an ErrorResult and true otherwise.
 */
package app.ui

private class ResultEmitter<in R>(private val collector: ValueCollector<R>) {
    suspend fun emitValue(value: R): Boolean {
        if (value !is TextDescriptor) {
            collector.emit(value)
        }
        if (value is ErrorResult) {
            ResultValue<R>(value).exceptionOrNull()
            return false
        }
        return true
    }
}
