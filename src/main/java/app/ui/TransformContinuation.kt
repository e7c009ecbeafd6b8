package app.ui

// Emits each value after passing it through the given suspending transform
internal fun emitTransformed(transform: suspend (Any?) -> Any?): suspend EmitTarget.(Any?) -> Unit =
    { value ->
        emit(transform(value))
    }
