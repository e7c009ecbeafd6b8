/*
 * Maps each upstream item to the OTP verification stream for the stored tag, label and request.
 */
package app.ui

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class StatusFetchFunction<T, R>(
    private val owner: OtpRemoteSource, private val tag: String, private val label: String,
    private val request: EmailChangeRequest
) : Function<Any, ObservableSource<out String>> {
    /**
     * The item must be a Number, and fetch ignores its int value.
     */
    override fun apply(o: Any): ObservableSource<out String> = fetch((o as Number).toInt())

    fun fetch(i: Int): ObservableSource<out String> =
        owner.verifyOtpFor(tag, label, request)
}
