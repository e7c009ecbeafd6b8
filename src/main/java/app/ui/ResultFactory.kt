package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class ResultFactory private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    fun <E> success(): Any? {
        return ResultValue.constructorImpl(ResultValue.nullInstance())
    }

    fun <E> failure(ex: Throwable): Any? {
        return ResultValue.constructorImpl(ErrorResult(ex))
    }

    fun <E> value(value: E): Any? {
        return ResultValue.constructorImpl(value)
    }
}
