package app.ui

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class StatusFetchFunction<T, R>(
    private val owner: OtpRemoteSource, private val tag: String, private val label: String,
    private val request: EmailChangeRequest
) : Function<Any, Any> {
    override fun apply(o: Any): Any = fetch((o as Number).toInt())

    fun fetch(i: Int): ObservableSource<out String> =
        owner.verifyOtpFor(tag, label, request)
}
