/*
 * Wraps a value, an ErrorResult for a throwable, or ResultValue.nullInstance in a new ResultValue,
 * returned untyped as Any?.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class ResultFactory private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    fun <E> success(): Any? {
        return ResultValue<E>(ResultValue.nullInstance)
    }

    fun <E> failure(ex: Throwable): Any? {
        return ResultValue<E>(ErrorResult(ex))
    }

    fun <E> value(value: E): Any? {
        return ResultValue<E>(value)
    }
}
